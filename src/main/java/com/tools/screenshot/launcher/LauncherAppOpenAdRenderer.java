/*
 * Shows an app open ad over the launcher, but only while the migration is still running. Before
 * showing, it marks the exitor as showing an ad, so a completion that arrives during the ad waits
 * for the ad to end. The ad's events fan out through a CompositeCallback to the exitor, the
 * caller's core callback, and the controller's callback or a default one. onDestroy drops the
 * activity reference.
 */
package com.tools.screenshot.launcher;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.library.ads.fullscreen.appopen.AdRenderer;
import app.library.ads.fullscreen.appopen.CompositeCallback;
import app.openad.AppOpenAdController;
import app.openad.AppOpenAdIdentity;
import app.tools.screenshot.openad.DefaultAdCallbackSupplier;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.common.collect.Lists;

public class LauncherAppOpenAdRenderer implements AdRenderer, ExtendedLifecycleObserver {

    public LauncherActivity launcherActivity;

    @Override
    public void render(AppOpenAd appOpenAd, FullScreenContentCallback coreCallback) {
        // Once the migration has stopped, nothing is shown and no flag is set.
        if(launcherActivity.viewModel.migrating.get()) {
            // The flag is set before show(), so an onComplete that arrives before the ad reports
            // it is showing still defers the exit. If the show fails, the exitor clears the flag
            // and exits if the migration is done.
            launcherActivity.launchScreenExitor.onAdShowedFullScreenContent(); // set flag
            // composite callback - the exitor, the core callback and the app open ad controller's callback or a default one
            CompositeCallback compositeAdCallback = new CompositeCallback(Lists.newArrayList(new FullScreenContentCallback[]{
                    launcherActivity.launchScreenExitor,
                    coreCallback,
                    (FullScreenContentCallback) AppOpenAdController.findController(launcherActivity)
                            .map(AppOpenAdIdentity.INSTANCE)
                            .orElseGet(DefaultAdCallbackSupplier.INSTANCE)}));
            // shows the app open ad over the launcher activity
            appOpenAd.show(launcherActivity, compositeAdCallback);
        }
    }

    @Override
    public void onDestroy() {
        launcherActivity = null;
    }
}
