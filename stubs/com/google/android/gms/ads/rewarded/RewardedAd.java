package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.Placeholder;

/**
 * Stand-in for Google Mobile Ads (not rebuilt): a rewarded ad loads at once, shows as a full-screen
 * placeholder and is closed by its Close button. It never grants a reward by itself: only a test's
 * own call to {@link #earnRewardForTest} does, for the ad that is showing.
 */
public class RewardedAd {
    private static RewardedAd showing;

    private boolean loaded;
    private RewardedAdCallback callback;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() { return loaded; }

    /** The reward the ad unit offers: AdMob's default reward setting for a rewarded unit (1 "Reward"). */
    public RewardItem getRewardItem() {
        return item("Reward", 1);
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback loadCallback) {
        // The stub always reports a load and never calls onRewardedAdFailedToLoad.
        loaded = true;
        Placeholder.post(loadCallback::onRewardedAdLoaded);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError(4, "The ad is not ready.", "com.google.android.gms.ads"));
            return;
        }
        // The stub never calls onUserEarnedReward by itself; the real ad grants the reward once
        // the user has watched it, and here only earnRewardForTest does.
        loaded = false;
        this.callback = callback;
        Placeholder.showFullScreen(activity, () -> {
            showing = this;
            callback.onRewardedAdOpened();
        }, () -> {
            if (showing == this) showing = null;
            callback.onRewardedAdClosed();
        });
    }

    /** Test hook: the user of the rewarded ad that is showing earns {@code amount} of {@code type}. */
    public static void earnRewardForTest(String type, int amount) {
        RewardedAd ad = showing;
        if (ad == null) {
            throw new IllegalStateException("No rewarded ad is showing");
        }
        ad.callback.onUserEarnedReward(item(type, amount));
    }

    private static RewardItem item(String type, int amount) {
        return new RewardItem() {
            @Override
            public String getType() { return type; }

            @Override
            public int getAmount() { return amount; }
        };
    }
}
