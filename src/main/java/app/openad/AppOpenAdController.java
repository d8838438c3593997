/*
 * Application-wide component that owns the app-open ad and keeps it in step with premium status.
 * onApplicationCreate stores the Application and subscribes to the PremiumView, whose
 * onStatusChanged records the status and posts AppOpenAdInitTask to the UI thread. That task
 * creates and loads the ad or destroys it, using the fields here. onApplicationDestroy destroys
 * the ad and stops the PremiumView, and findController lets an Activity reach the registered
 * instance.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;

import app.premium2.AdEvents;
import app.premium2.PremiumStatus;
import app.premium2.PremiumView;

import com.tools.screenshot.advertisements.Ad;
import com.abatra.library.android.commons.app.BaseApplication;
import lib.commons.app.component.ApplicationComponent;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

public class AppOpenAdController extends FullScreenContentCallback implements ApplicationComponent, PremiumView.PremiumListener {
    /**
     * Stays null until AppOpenAdInitTask first builds it, and is set back to null whenever the ad
     * is destroyed.
     */
    public Ad appOpenAd;
    public Application application;
    public PremiumStatus premiumStatus;
    public final PremiumView settings;

    public AppOpenAdController(PremiumView premiumView) {
        this.settings = premiumView;
    }

    /**
     * Empty when the Application is not a BaseApplication or no registered component passes
     * AppOpenAdFilter; otherwise the first match.
     */
    public static Optional<AppOpenAdController> findController(Activity activity) {
        AppOpenAdController appOpenAdController;
        if (activity.getApplication() instanceof BaseApplication) {
            appOpenAdController = (AppOpenAdController) ((BaseApplication) activity.getApplication()).componentRegistry.components.stream().filter(AppOpenAdFilter.INSTANCE).map(AppOpenAdUnwrapper.INSTANCE).findFirst().orElse(null);
        } else {
            appOpenAdController = null;
        }
        return Optional.ofNullable(appOpenAdController);
    }

    @Override
    public void onApplicationCreate(Application application) {
        this.application = application;
        this.settings.registerListener(this);
        // Refresh follows registration so any status it reports reaches this listener.
        this.settings.refresh();
    }

    @Override
    public void onApplicationDestroy() {
        // The ad is destroyed and dropped, and the status listener registered at create is let go,
        // so no later status change builds a new one.
        Optional.ofNullable(this.appOpenAd).ifPresent(AppOpenAdDestroyer.INSTANCE);
        this.appOpenAd = null;
        this.settings.stop();
    }

    @Override
    public void onSkusLoaded(List list) {
        AdEvents.onSkusLoaded(this, list);
    }

    @Override
    public void onStatusChanged(PremiumStatus premiumStatus) {
        timber.log.Timber.i("onPremiumStatusUpdated premiumStatus=%s premiumStatusType=%s", this.settings, premiumStatus);
        // Stored before the task is posted because AppOpenAdInitTask reads premiumStatus only when
        // it runs, so a newer status may overwrite it first.
        this.premiumStatus = premiumStatus;
        bolts.Task.call(new AppOpenAdInitTask(this), bolts.Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onRemainingTime(Duration duration) {
        AdEvents.onRemainingTime(this, duration);
    }

    @Override
    public void onError(Throwable error) {
        AdEvents.onError(this, error);
    }
}
