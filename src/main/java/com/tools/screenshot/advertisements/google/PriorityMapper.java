/*
 * Stateless Function that reads a RewardItem's amount as a boxed Integer; callers share the single
 * INSTANCE since it keeps no state.
 */
package com.tools.screenshot.advertisements.google;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Function;

/**
 * The amount of a reward (the minutes of premium it gives).
 */
public final class PriorityMapper implements Function<RewardItem, Integer> {
    public static final PriorityMapper INSTANCE = new PriorityMapper();

    @Override
    public Integer apply(RewardItem rewardItem) {
        return rewardItem.getAmount();
    }
}
