/*
 * Stores a native ad when the ad library delivers it, and frees it at destroy.
 * onUnifiedNativeAdLoaded keeps the ad and publishes this object through adState. onDestroy
 * destroys the held ad and clears the field.
 */
package com.tools.screenshot.advertisements.google;

import com.tools.screenshot.advertisements.AdOwner;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class GoogleNativeAd extends GoogleAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public UnifiedNativeAd nativeAd;

    // Native ads have no load request here, so loading always fails.
    @Override
    public void startLoad() {
        throw null;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        timber.log.Timber.d("onUnifiedNativeAdLoaded");
        this.nativeAd = nativeAd;
        // LiveData.setValue must run on the main thread. Observers of adState get this instance,
        // and nativeAd is already set when they do.
        adState.setValue(this);
    }


    @Override
    public void onDestroy() {
        // The null check lets onDestroy run more than once, and it also covers the case where an
        // ad never arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void show(AdOwner adOwner) {

    }
}
