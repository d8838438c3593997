/*
 * Stateless Function from a RewardedAd to its isLoaded flag; every caller shares the one INSTANCE
 * because it keeps no fields.
 */
package com.tools.screenshot.advertisements.google;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Function;

/**
 * Whether a rewarded ad has loaded.
 */
public final class LoadedStateMapper implements Function<RewardedAd, Boolean> {
    public static final LoadedStateMapper INSTANCE = new LoadedStateMapper();

    @Override
    public Boolean apply(RewardedAd rewardedAd) {
        return rewardedAd.isLoaded();
    }
}
