package com.tools.screenshot.advertisements.google;

import android.app.Activity;
import android.os.RemoteException;

import com.tools.screenshot.advertisements.AdOwner;
import com.tools.screenshot.ui.premium.ActivityAdOwner;

import e.f.b.b.a.d0.b_2;
import e.f.b.b.a.d0.d_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.lj2;
import e.f.b.b.e.a.pi;
import e.f.b.b.e.a.ri;
import e.f.b.b.e.a.rm2;
import e.f.b.b.e.a.wi;

import j$.util.Optional;

public class GoogleRewardedAd extends GoogleAd {

    public d_2 loadCallback;
    public b_2 rewardedAd;

    public GoogleRewardedAd(b_2 rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public Optional<Integer> getPriority() {
        // Empty once onDestroy has cleared rewardedAd.
        return Optional.ofNullable(rewardedAd)
                .map(RewardedAdMapper.INSTANCE)
                .map(PriorityMapper.INSTANCE);
    }

    @Override
    public void startLoad() {
        b_2 rewardedAd = this.rewardedAd;
        // A fresh request is built on every load.
        e.f.b.b.a.e_2 request = new e.f.b.b.a.e_2.a().a();
        d_2 loadCallback = this.loadCallback;
        pi rewardedAdImpl = rewardedAd.a_4;
        rm2 requestParcel = request.a;
        try {
            rewardedAdImpl.a.K6(lj2.a(rewardedAdImpl.b, requestParcel), new wi(loadCallback));
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public boolean isLoaded() {
        // False when rewardedAd is null, for example after onDestroy.
        return Optional.ofNullable(rewardedAd)
                .map(LoadedStateMapper.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void show(AdOwner adOwner) {
        // Requires an ActivityAdOwner, or ClassCastException is thrown. Also requires that
        // onDestroy has not run, since rewardedAd is dereferenced without a check.
        b_2 rewardedAd = this.rewardedAd;
        final ActivityAdOwner activityAdOwner = (ActivityAdOwner) adOwner;
        Activity activity = activityAdOwner.activity;
        CompositeRewardedAdCallback callback = activityAdOwner.host.rewardedAdCallback;
        pi rewardedAdImpl = rewardedAd.a_4;
        try {
            // Both remote calls share one catch, so if the first throws, the second is skipped.
            rewardedAdImpl.a.O2(new ri(callback));
            rewardedAdImpl.a.l4(new e.f.b.b.c.b_2<>(activity));
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the fields makes isLoaded false and getPriority empty from now on.
        loadCallback = null;
        rewardedAd = null;
    }

    public static class RewardedAdBuilder extends GoogleAd.Builder<RewardedAdBuilder> {
    }
}
