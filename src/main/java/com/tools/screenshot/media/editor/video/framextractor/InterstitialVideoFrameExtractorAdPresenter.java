package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;

import com.abatra.billboard.admob.AdmobInterstitialAd;
import com.tools.screenshot.common.ads.AbstractAdPresenter;
import app.media.video.frames.FrameExtractorContract;
import app.media.video.frames.FrameItem;
import com.tools.screenshot.advertisements.Ad;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialVideoFrameExtractorAdPresenter extends AbstractAdPresenter implements FrameExtractorContract {

    // Set once a frame has been extracted; the ad is only shown on exit after that.
    public final AtomicBoolean adShown = new AtomicBoolean(false);

    /**
     * Each call builds a new interstitial for the same fixed ad unit id.
     */
    @Override
    public Ad createAd(Context context) {
        return new AdmobInterstitialAd(context, "ca-app-pub-0000000000000000/0000000000");
    }

    /**
     * A frame being added sets the flag that onExitRequested checks before showing the
     * interstitial.
     */
    @Override
    public void onFrameAdded(FrameItem frameItem) {
        adShown.set(true);
    }
}
