/*
 * Forwards every rewarded-ad event (opened, closed, failed to show, reward earned) to each
 * callback held in a shared set, so one ad callback can serve several listeners. onDestroy empties
 * the set, after which events reach no one.
 */
package com.tools.screenshot.advertisements.google;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import java.util.Collection;
import java.util.HashSet;

public class CompositeRewardedAdCallback extends RewardedAdCallback implements ExtendedLifecycleObserver {

    /**
     * Being a HashSet, it keeps one copy of a callback added twice and calls callbacks in no fixed
     * order. If a callback adds or removes entries while an event is being forwarded, the iterator
     * throws ConcurrentModificationException.
     */
    public final Collection<RewardedAdCallback> callbacks;

    public CompositeRewardedAdCallback() {
        callbacks = new HashSet<>();
    }

    @Override
    public void onRewardedAdClosed() {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdClosed();
        }
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdFailedToShow(adError);
        }
    }

    @Override
    public void onRewardedAdOpened() {
        for (RewardedAdCallback callback : callbacks) {
            callback.onRewardedAdOpened();
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        for (RewardedAdCallback callback : callbacks) {
            callback.onUserEarnedReward(rewardItem);
        }
    }

    /**
     * Dropping the references at destroy stops listeners from being called or held after their
     * owner's lifecycle ends.
     */
    @Override
    public void onDestroy() {
        callbacks.clear();
    }
}
