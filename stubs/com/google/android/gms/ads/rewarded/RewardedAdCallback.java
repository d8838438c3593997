package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/** Stand-in for Google Mobile Ads (not rebuilt). */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    /**
     * The SDK also has an int error-code overload.
     */
    public void onRewardedAdFailedToShow(AdError error) {
    }
}
