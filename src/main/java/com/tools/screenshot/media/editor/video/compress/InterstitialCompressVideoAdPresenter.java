/*
 * Links an AdMob interstitial to compression progress: the ad is created from the context, and on
 * the first progress update it is passed to ShowAdConsumer if present. getAndSet lets only one
 * caller win, even across threads, so later updates do nothing.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;

import com.abatra.billboard.admob.AdmobInterstitialAd;
import app.media.video.compress.CompressionCallback;
import app.media.video.compress.ShowAdConsumer;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialCompressVideoAdPresenter extends AbstractAdPresenter implements CompressionCallback {

    /**
     * Starts false, turns true at the first updateProgress and is never reset in this class.
     */
    public final AtomicBoolean interstitialShown = new AtomicBoolean(false);

    @Override
    public Ad createAd(Context context) {
        return new AdmobInterstitialAd(context, "YOUR_AD_UNIT_ID");
    }

    // Acts on the ad only once, at the first progress update
    @Override
    public void updateProgress(float progress) {
        if(!interstitialShown.getAndSet(true)) {
            getAd().ifPresent(ShowAdConsumer.INSTANCE);
        }
    }
}
