/*
 * Holds the state for the premium-status rewarded ad: the ad owner, reward expiry, the current ad
 * and a composite callback whose first member is a logger. setLifeCycleOwner subscribes both this
 * presenter and that callback to the owner's lifecycle. onDestroy then clears the mutable
 * references.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.google.CompositeRewardedAdCallback;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;
import modules.app.core.ads.AdOwner;
import modules.app.core.ads.rewarded.RewardedAdLogger;
import app.premium2.RewardExpiry;
import app.premium2.RewardedAdPresenter;

public class PremiumStatusRewardedAdPresenter implements RewardedAdPresenter {

    public final AdOwner<?> adOwner;
    public final RewardExpiry rewardExpiry;
    public RewardedAdCallback rewardedAdHandle;

    public Ad rewardedAd;
    public CompositeRewardedAdCallback rewardedCallback;

    public PremiumStatusRewardedAdPresenter(AdOwner<?> adOwner, RewardExpiry rewardExpiry, Context context) {
        this.adOwner = adOwner;
        this.rewardExpiry = rewardExpiry;
        // Each presenter builds its own composite callback, so callbacks added to it are seen only
        // by this presenter.
        this.rewardedCallback = new CompositeRewardedAdCallback();
        // The rewarded-ad logger is the first callback, built from the given context and the
        // "premium_status" tag.
        this.rewardedCallback.callbacks.add(new RewardedAdLogger(context, "premium_status"));
    }

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner lifecycleOwnerProvider) {
        // Observe the owner's lifecycle with this presenter and the ad callback
        LifecycleOwnerImpl lifecycleOwner = (LifecycleOwnerImpl) lifecycleOwnerProvider;
        // The owner passed in must be a LifecycleOwnerImpl, because the cast above throws
        // otherwise.
        lifecycleOwner.getLifecycle().addObserver(this);
        lifecycleOwner.getLifecycle().addObserver(rewardedCallback);
    }

    @Override
    public void onDestroy() {
        // Only the three mutable references are cleared here; adOwner and rewardExpiry are final
        // and stay set.
        rewardedAdHandle = null;
        rewardedCallback = null;
        rewardedAd = null;
    }
}
