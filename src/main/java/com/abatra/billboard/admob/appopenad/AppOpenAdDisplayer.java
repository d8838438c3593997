/*
 * Follows the current activity through application-wide activity callbacks and shows the
 * AdmobAppOpenAd's loaded ad over it. The constructor registers those callbacks, and release
 * unregisters them and removes this observer from ProcessLifecycleOwner's lifecycle. As the ad's
 * FullScreenContentCallback, it also receives the show, dismiss and failure events, which update
 * showing and start the next load.
 */
package com.abatra.billboard.admob.appopenad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.library.ads.fullscreen.appopen.AdRenderer;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Shows the loaded app-open ad when the app comes to the foreground (process start), over the
 * current activity; a screen that is an AdRenderer shows it itself, and may take it as soon as it
 * loads. After the ad is closed the next one is loaded.
 */
public class AppOpenAdDisplayer extends FullScreenContentCallback implements ExtendedLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final AdmobAppOpenAd ad;
    /**
     * The last activity started or resumed, cleared when that activity is destroyed. Null means
     * there is nowhere to show the ad.
     */
    public Activity currentActivity;
    /**
     * True from the ad's shown callback until it is dismissed or fails, and it blocks a second
     * show in that time.
     */
    public boolean showing;

    public AppOpenAdDisplayer(Application application, AdmobAppOpenAd ad) {
        this.application = application;
        this.ad = ad;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onStart() {
        showIfAvailable();
    }

    /**
     * Called by AdmobAppOpenAd after a successful load. The ad is shown at once only if the
     * process is at least STARTED and the current activity is an AdRenderer; otherwise it waits
     * for the next onStart.
     */
    public void onAdLoaded() {
        boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (foreground && currentActivity instanceof AdRenderer) {
            showIfAvailable();
        }
    }

    public void showIfAvailable() {
        // Nothing happens if an ad is already on screen, no ad is loaded, or no activity is known.
        if (showing || !ad.isLoaded() || currentActivity == null) {
            return;
        }
        AppOpenAd appOpenAd = ad.appOpenAd;
        // An AdRenderer activity receives both the ad and this callback object. Its own display
        // must report show and dismiss through that object, or showing and reloading never happen.
        if (currentActivity instanceof AdRenderer) {
            ((AdRenderer) currentActivity).render(appOpenAd, this);
        } else {
            appOpenAd.show(currentActivity, this);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        showing = true;
    }

    /**
     * The used ad is cleared before reloading, because loadAd does nothing while appOpenAd is set.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        showing = false;
        ad.appOpenAd = null;
        ad.loadAd();
    }

    /**
     * A failed show is treated like a dismissal: the ad is discarded and a new one requested.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    public void release() {
        application.unregisterActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    /**
     * Both started and resumed update the tracked activity, so the one most recently brought
     * forward wins. Paused and stopped leave it in place.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Clears only when the destroyed activity is the tracked one, so destroying a background
     * activity keeps the current one.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
