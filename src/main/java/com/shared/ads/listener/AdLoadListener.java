/*
 * Load listener for a banner. The ad field is set after construction, and a successful load calls
 * refreshAd on the ad's lifecycle listener only once that field is set.
 */
package com.shared.ads.listener;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tools.screenshot.advertisements.Ad;

/**
 * Hears a banner's load: a loaded banner asks its listener to refresh (show) it; a failure is logged.
 */
public class AdLoadListener extends AdListener {
    public final Context context;
    public Ad ad;

    public AdLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        // A load that finishes before ad is assigned is dropped, not forwarded.
        if (ad != null) {
            ad.adLifecycleListener.refreshAd();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure is only logged; nothing here retries the load.
        timber.log.Timber.w("banner ad failed to load: %s", error);
    }
}
