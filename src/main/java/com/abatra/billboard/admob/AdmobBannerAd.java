/*
 * An Ad that owns one AdView of the standard banner size. show hands that view to the owner, which
 * must be an AdViewContainer.
 */
package com.abatra.billboard.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.shared.ads.listener.AdLoadListener;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.AdOwner;

import lib.ads.admob.AdViewContainer;

/**
 * A Mobile Ads banner: loads into its AdView and is shown by putting that view into a container.
 */
public class AdmobBannerAd extends Ad {
    public final AdView adView;

    public AdmobBannerAd(Context context, String adUnitId, AdLoadListener loadListener) {
        adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // The listener learns which ad it reports for before it is installed, so every callback it
        // receives can refer to this banner.
        loadListener.ad = this;
        adView.setAdListener(loadListener);
    }

    @Override
    public Ad loadAd() {
        adView.loadAd(new AdRequest.Builder().build());
        return this;
    }

    /**
     * The cast throws ClassCastException if the owner is not an AdViewContainer.
     */
    @Override
    public void show(AdOwner adOwner) {
        ((AdViewContainer) adOwner).displayAdView(adView);
    }

    /**
     * Releases the AdView's resources through destroy.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
    }
}
