package com.tools.screenshot.common.ads;

import android.content.Context;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.advertisements.Ad;

import app.screenshot.editor.ads.AdPresenter;
import j$.util.Optional;

/**
 * Creates a screen's ad on request, holds it while the screen lives and releases it after.
 */
public abstract class AbstractAdPresenter implements ExtendedLifecycleObserver {

    public Ad ad;
    public AdPresenter adPresenter;

    public abstract Ad createAd(Context context);

    /** Starts loading the ad the first time; later calls return the same ad. */
    public Ad loadAd(Context context) {
        if (ad == null) {
            ad = createAd(context);
            ad.loadAd();
        }
        return ad;
    }

    /** The ad, once it has loaded. */
    public Optional<Ad> getAd() {
        return Optional.ofNullable(ad).filter(Ad::isLoaded);
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(ad).ifPresent(Ad::onDestroy);
        ad = null;
    }
}
