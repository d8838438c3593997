/*
 * Wraps one InterstitialAd for two ad abstractions: the screenshot Ad with load and show, and the
 * app.ads Ad with callbacks and visitors. Opening and closing of the full-screen ad are forwarded
 * to the inherited adLifecycleListener.
 */
package com.abatra.billboard.admob;

import android.content.Context;

import com.common.ads.AdHolder;
import com.common.ads.visit.AdVisitor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tools.screenshot.advertisements.AdOwner;

import app.ads.Ad;
import app.ads.callback.AdCallback;

/**
 * An AdMob interstitial: loads when asked, and is shown by the callbacks it is handed to.
 */
public class AdmobInterstitialAd extends Ad implements AdHolder {

    public final InterstitialAd interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        // Only opened and closed are forwarded. Load success and failure are not reported through
        // this listener, so isLoaded is how readiness is checked.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adLifecycleListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                adLifecycleListener.onAdClosed();
            }
        });
    }

    /**
     * Each call starts a new ad request and returns this, so calls can be chained.
     */
    @Override
    public com.tools.screenshot.advertisements.Ad loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return this;
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    /**
     * The owner is ignored, because the interstitial shows itself full screen.
     */
    @Override
    public void show(AdOwner adOwner) {
        interstitialAd.show();
    }

    /**
     * runWithAd and accept hand over the raw InterstitialAd at once, without checking whether it
     * has loaded.
     */
    @Override
    public void runWithAd(AdCallback callback) {
        callback.onAdReady(interstitialAd);
    }

    @Override
    public void accept(AdVisitor visitor) {
        visitor.visit(interstitialAd);
    }
}
