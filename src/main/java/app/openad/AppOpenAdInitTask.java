/*
 * Callable posted by AppOpenAdController on each premium status change to bring the app-open ad in
 * line with that status. It reads and writes the controller's appOpenAd, application and
 * premiumStatus fields and always returns null.
 */
package app.openad;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.abatra.billboard.admob.appopenad.AdmobAppOpenAd;
import com.google.android.gms.ads.MobileAds;
import com.abatra.billboard.admob.appopenad.AppOpenAdDisplayer;

import app.commons.ads.AdLifecycleListener;
import lib.ads.admob.init.AdsInitializationListener;


import java.util.Optional;

import java.util.concurrent.Callable;

public final class AppOpenAdInitTask implements Callable {
    public final AppOpenAdController controller;

    public AppOpenAdInitTask(AppOpenAdController appOpenAdController) {
        this.controller = appOpenAdController;
    }

    @Override
    public final Object call() {
        AppOpenAdController appOpenAdController = this.controller;
        if (appOpenAdController.premiumStatus.shouldShowAds()) {
            // The ad is built once, so later statuses that still allow ads reuse it and only call
            // loadAd again.
            if (appOpenAdController.appOpenAd == null) {
                Application application = appOpenAdController.application;
                AdsInitializationListener initListener = AdsInitializationListener.INSTANCE;
                MobileAds.initialize(application, initListener);
                AdmobAppOpenAd admobAppOpenAd = new AdmobAppOpenAd(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AppOpenAdDisplayer appOpenAdDisplayer = new AppOpenAdDisplayer(application, admobAppOpenAd);
                // The displayer observes the process-wide lifecycle, so it gets app foreground and
                // background events rather than one activity's.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdDisplayer);
                admobAppOpenAd.displayer = appOpenAdDisplayer;
                appOpenAdController.appOpenAd = admobAppOpenAd;
            }
            appOpenAdController.appOpenAd.loadAd(AdLifecycleListener.EMPTY);
        } else {
            // When ads are not allowed, any existing ad is destroyed and cleared, so a later
            // status that allows ads builds a fresh one.
            Optional.ofNullable(appOpenAdController.appOpenAd).ifPresent(AppOpenAdDestroyer.INSTANCE);
            appOpenAdController.appOpenAd = null;
        }
        return null;
    }
}
