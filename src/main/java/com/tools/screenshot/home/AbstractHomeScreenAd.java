package com.tools.screenshot.home;

import android.content.Context;

import com.shared.ads.Ad;
import com.shared.config.AdConfig;
import com.shared.library.android.commons.lifecycle.ActionVisitor;

public abstract class AbstractHomeScreenAd implements HomeScreenAdObserver {

    public final AdConfig adConfig;
    public ActionVisitor lifecycleOwner;
    public HomeScreenAdFragment loadedAd;
    public Ad adView;

    /**
     * adConfig is final. lifecycleOwner, loadedAd and adView start null.
     */
    public AbstractHomeScreenAd(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract Ad createAd(Context context);

    @Override
    public int getAdType() {
        return HomeScreenAdUtils.getAdHeight(this);
    }

    @Override
    public void setLifeCycleOwner(ActionVisitor lifeCycleOwner) {
        this.lifecycleOwner = lifeCycleOwner;
        // lifeCycleOwner must be non-null because it is dereferenced here. The field is set first.
        lifeCycleOwner.a().a(this);
    }

    @Override
    public void onDestroy() {
        // All references are dropped here, so subclasses must treat lifecycleOwner as possibly
        // null afterwards.
        lifecycleOwner = null;
        loadedAd = null;
        adView = null;
    }
}
