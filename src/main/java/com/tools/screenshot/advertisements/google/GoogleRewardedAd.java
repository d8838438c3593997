/*
 * Wraps one RewardedAd for loading, showing and ranking. startLoad sends a default AdRequest with
 * the loadCallback that the builder set. isLoaded and getPriority read the wrapped ad through
 * mapper objects and fall back to false or empty once it is null. show draws the activity and
 * callback from an ActivityAdOwner, and onDestroy releases both references.
 */
package com.tools.screenshot.advertisements.google;

import android.app.Activity;

import com.tools.screenshot.advertisements.AdOwner;
import com.tools.screenshot.ui.premium.ActivityAdOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Optional;

public class GoogleRewardedAd extends GoogleAd {

    public RewardedAdLoadCallback loadCallback;
    public RewardedAd rewardedAd;

    public GoogleRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    /**
     * A null rewardedAd gives an empty Optional, and so does either mapper returning null, since
     * Optional.map treats null as empty.
     */
    @Override
    public Optional<Integer> getPriority() {
        return Optional.ofNullable(rewardedAd)
                .map(RewardedAdMapper.INSTANCE)
                .map(PriorityMapper.INSTANCE);
    }

    @Override
    public void startLoad() {
        // Needs a non-null rewardedAd, so this must run before onDestroy.
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    @Override
    public boolean isLoaded() {
        // Answers false after onDestroy instead of failing.
        return Optional.ofNullable(rewardedAd)
                .map(LoadedStateMapper.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void show(AdOwner adOwner) {
        // The owner must be an ActivityAdOwner, otherwise the cast throws ClassCastException. The
        // reward events go to the host's rewardedCallback.
        final ActivityAdOwner activityAdOwner = (ActivityAdOwner) adOwner;
        rewardedAd.show(activityAdOwner.activity, activityAdOwner.host.rewardedCallback);
    }

    /**
     * loadRequested is left set here, so a later loadAd on this instance will not start a new
     * load.
     */
    @Override
    public void onDestroy() {
        loadCallback = null;
        rewardedAd = null;
    }

    /**
     * Its only role is to fix the builder's self type. GoogleAd.Builder.build casts itself to this
     * class.
     */
    public static class RewardedAdBuilder extends GoogleAd.Builder<RewardedAdBuilder> {
    }
}
