package com.tools.screenshot.launcher;

import android.os.RemoteException;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.library.ads.fullscreen.appopen.AdRenderer;
import app.library.ads.fullscreen.appopen.CompositeCallback;
import app.openad.AppOpenAdController;
import app.openad.AppOpenAdIdentity;
import app.tools.screenshot.openad.DefaultAdCallbackSupplier;
import e.f.b.b.a.l_2;
import e.f.b.b.a.u.a;
import e.f.b.b.b.k.e_2;
import e.f.b.b.c.b_2;
import e.f.b.b.e.a.of2;
import e.f.b.b.e.a.pf2;
import e.f.b.b.e.a.yf2;
import e.f.c.b.d_2;

public class LauncherAppOpenAdRenderer implements AdRenderer, ExtendedLifecycleObserver {

    public LauncherActivity launcherActivity;

    @Override
    public void render(a appOpenAd, l_2 coreCallback) {
        // The ad is shown only while migration is still running. Otherwise nothing happens, and
        // the exitor's flag stays clear, so the launcher exits as soon as migration ends.
        if(launcherActivity.viewModel.migrating.get()) {
            // Raised before the ad is shown, so a completion arriving during the ad leaves the
            // exit to the composite callback.
            launcherActivity.launchScreenExitor.e(); // set flag
            // composite callback - the exitor, the core callback and the app open ad controller's callback or a default one
            CompositeCallback compositeAdCallback = new CompositeCallback(d_2.a(new l_2[]{
                    launcherActivity.launchScreenExitor,
                    coreCallback,
                    (l_2) AppOpenAdController.findController(launcherActivity)
                            .map(AppOpenAdIdentity.INSTANCE)
                            .orElseGet(DefaultAdCallbackSupplier.INSTANCE)}));
            // shows the app open ad over the launcher activity
            yf2 ad = (yf2) appOpenAd;
            // A RemoteException is logged, not rethrown.
            try {
                of2 delegate = ad.a;
                delegate.s5(new b_2<>(launcherActivity), new pf2(compositeAdCallback));
            } catch (RemoteException exception) {
                e_2.i2("#007 Could not call remote method.", exception);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropped on destroy so the renderer keeps no reference to the finished activity.
        launcherActivity = null;
    }
}
