package com.tools.screenshot.advertisements.google;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import e.f.b.b.a.d0.c_2;

import java.util.Collection;
import java.util.HashSet;

/**
 * Forwards every event to all registered callbacks. Because they are kept in a HashSet, a
 * duplicate is registered once and the delivery order is unspecified.
 */
public class CompositeRewardedAdCallback extends c_2 implements ExtendedLifecycleObserver {

    public final Collection<c_2> callbacks;

    public CompositeRewardedAdCallback() {
        callbacks = new HashSet<>();
    }

    @Override
    public void a() {
        for (c_2 callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void c(AdError adError) {
        for (c_2 callback : callbacks) {
            callback.c(adError);
        }
    }

    @Override
    public void d() {
        for (c_2 callback : callbacks) {
            callback.d();
        }
    }

    @Override
    public void e(RewardItem rewardItem) {
        for (c_2 callback : callbacks) {
            callback.e(rewardItem);
        }
    }

    @Override
    public void onDestroy() {
        // After destroy, nothing is forwarded until callbacks are added again.
        callbacks.clear();
    }
}
