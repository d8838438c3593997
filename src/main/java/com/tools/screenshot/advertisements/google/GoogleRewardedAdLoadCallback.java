/*
 * Load callback for a GoogleRewardedAd: success posts the ad itself to its adState, while failure
 * only logs a warning with the builder's ad unit id and the error, leaving adState unchanged.
 */
package com.tools.screenshot.advertisements.google;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Publishes a rewarded ad on its state once it has loaded.
 */
public class GoogleRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final GoogleRewardedAd.RewardedAdBuilder builder;
    public final GoogleRewardedAd ad;

    public GoogleRewardedAdLoadCallback(GoogleRewardedAd.RewardedAdBuilder builder, GoogleRewardedAd ad) {
        this.builder = builder;
        this.ad = ad;
    }

    @Override
    public void onRewardedAdLoaded() {
        // Observers of adState learn of the load only through this post.
        ad.adState.postValue(ad);
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
        timber.log.Timber.w("rewarded ad %s failed to load: %s", builder.adUnitId, error);
    }
}
