/*
 * Base for a home-screen ad that watches a lifecycle. setLifeCycleOwner stores the owner and
 * registers this object as its observer, and onDestroy drops the owner, the loaded ad fragment and
 * the ad view. Subclasses create the Ad, and getAdType by default returns the height from
 * HomeScreenAdUtils.
 */
package com.tools.screenshot.home;

import app.homescreen.ad.HomeScreenAdFragment;
import app.homescreen.ad.HomeScreenAdObserver;
import app.homescreen.ad.HomeScreenAdUtils;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;
import com.shared.config.AdConfig;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

public abstract class AbstractHomeScreenAd implements HomeScreenAdObserver {

    public final AdConfig adConfig;
    public ILifeCycleOwner lifecycleOwner;
    public HomeScreenAdFragment loadedAd;
    public Ad adView;

    public AbstractHomeScreenAd(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract Ad createAd(Context context);

    @Override
    public int getAdType() {
        return HomeScreenAdUtils.getAdHeight(this);
    }

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        // The field is assigned before registering, so a null owner fails on the next line with
        // the field already set to null.
        this.lifecycleOwner = lifeCycleOwner;
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        lifecycleOwner = null;
        loadedAd = null;
        adView = null;
    }
}
