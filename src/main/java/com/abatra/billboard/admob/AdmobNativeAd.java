/*
 * A native ad that requests a UnifiedNativeAd through an AdLoader. When an ad arrives it is stored
 * in nativeAd, and this object is published on adState so observers can bind it.
 */
package com.abatra.billboard.admob;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.AdOwner;

/**
 * An AdMob native ad: once loaded, adState carries it and a UnifiedNativeAdView shows nativeAd.
 */
public class AdmobNativeAd extends Ad {

    public final Context context;
    public final String adUnitId;
    /**
     * Null until a load succeeds and null again after onDestroy; isLoaded is exactly this null
     * check.
     */
    public UnifiedNativeAd nativeAd;

    public AdmobNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public Ad loadAd() {
        // Each call builds a new loader and request, and the latest ad delivered overwrites
        // nativeAd.
        new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(ad -> {
                    nativeAd = ad;
                    adState.setValue(this);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
        return this;
    }

    @Override
    public boolean isLoaded() {
        return nativeAd != null;
    }

    /** A native ad shows in the screen's own ad view. */
    @Override
    public void show(AdOwner adOwner) {
    }

    /**
     * Destroys and clears the ad, so isLoaded becomes false. The null check makes a second call do
     * nothing.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
