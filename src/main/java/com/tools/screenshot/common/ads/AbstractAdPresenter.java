/*
 * Lazily makes one Ad through the subclass's createAd, starts its load, and keeps it until the
 * owner passed to setLifeCycleOwner delivers onDestroy. setLifeCycleOwner must run for that
 * release to happen; loadAd and createAdView share the cached ad, and getAd exposes it only once
 * it reports loaded.
 */
package com.tools.screenshot.common.ads;

import android.content.Context;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.advertisements.Ad;

import app.screenshot.editor.ads.AdPresenter;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import java.util.Optional;

/**
 * Creates a screen's ad on request, holds it while the screen lives and releases it after.
 */
public abstract class AbstractAdPresenter implements ExtendedLifecycleObserver, com.tools.screenshot.common.ads.AdPresenter {

    /**
     * Null until the first loadAd and again after onDestroy.
     */
    public Ad ad;
    // The screen the ad belongs to (setLifeCycleOwner) and the ad shown there (AdPresenterUtils).
    public ILifeCycleOwner host;
    public Ad adView;
    public AdPresenter adPresenter;

    public abstract Ad createAd(Context context);

    /** Starts loading the ad the first time; later calls return the same ad. */
    public Ad loadAd(Context context) {
        if (ad == null) {
            ad = createAd(context);
            // Loading starts only when the ad is created; a repeated call never reloads it.
            ad.loadAd();
        }
        return ad;
    }

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner owner) {
        host = owner;
        // Registering this as an observer is what routes the owner's destroy to onDestroy below.
        owner.getLifecycle().addObserver(this);
    }

    /** The screen's ad, loading. */
    public Ad createAdView(Context context) {
        return loadAd(context);
    }

    /** The ad, once it has loaded. */
    public Optional<Ad> getAd() {
        // Empty both before the ad exists and while it is still loading.
        return Optional.ofNullable(ad).filter(Ad::isLoaded);
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(ad).ifPresent(Ad::onDestroy);
        // Clearing the field lets a later loadAd build and load a fresh ad.
        ad = null;
    }
}
