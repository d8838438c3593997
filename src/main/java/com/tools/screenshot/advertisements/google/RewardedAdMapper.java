/*
 * Stateless Function from a RewardedAd to the RewardItem it offers; the single INSTANCE is shared
 * because it keeps no state.
 */
package com.tools.screenshot.advertisements.google;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Function;

/**
 * The reward a rewarded ad offers.
 */
public final class RewardedAdMapper implements Function<RewardedAd, RewardItem> {
    public static final RewardedAdMapper INSTANCE = new RewardedAdMapper();

    @Override
    public RewardItem apply(RewardedAd rewardedAd) {
        // The ad must be non-null; a null input throws here.
        return rewardedAd.getRewardItem();
    }
}
