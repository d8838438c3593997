package app.openad;

import android.app.Application;
import android.os.RemoteException;

import c.q.s;

import com.abatra.billboard.admob.appopenad.AdmobAppOpenAd;
import com.abatra.billboard.admob.appopenad.AppOpenAdDisplayer;

import lib.ads.AdLifecycleListener;
import lib.ads.admob.init.AdsInitializationListener;

import e.f.b.b.b.k.e_2;
import e.f.b.b.c.b_2;
import e.f.b.b.e.a.e0;
import e.f.b.b.e.a.eb;
import e.f.b.b.e.a.el;
import e.f.b.b.e.a.kb;
import e.f.b.b.e.a.mk2;
import e.f.b.b.e.a.ql2;
import e.f.b.b.e.a.um2;
import e.f.b.b.e.a.wm2;
import e.f.b.b.e.a.xm2;
import e.f.b.b.e.a.zm2;

import j$.util.Optional;

import java.util.concurrent.Callable;

/**
 * Runs on each premium status change: creates and loads the app-open ad when ads should show,
 * otherwise destroys it.
 */
public final class AppOpenAdInitTask implements Callable {
    public final AppOpenAdController controller;

    public AppOpenAdInitTask(AppOpenAdController appOpenAdController) {
        this.controller = appOpenAdController;
    }

    @Override
    public final Object call() {
        AppOpenAdController appOpenAdController = this.controller;
        // premiumStatus is read when the task runs, not when it is submitted.
        if (appOpenAdController.premiumStatus.shouldShowAds()) {
            // The ad is built once and reused; later runs only load it again.
            if (appOpenAdController.appOpenAd == null) {
                Application application = appOpenAdController.application;
                AdsInitializationListener initListener = AdsInitializationListener.INSTANCE;
                um2 manager = um2.e();
                // The listener is queued or called at once; only the last branch runs setup, and
                // it sets the flag first so later calls queue.
                synchronized (manager.b) {
                    if (manager.d) {
                        um2.e().a_4.add(initListener);
                    } else if (manager.e_4) {
                        initListener.a(manager.a());
                    } else {
                        manager.d = true;
                        um2.e().a_4.add(initListener);
                        // A null application, meaning onApplicationCreate has not run, throws only
                        // on this first setup.
                        if (application != null) {
                            try {
                                if (eb.b == null) {
                                    eb.b = new eb();
                                }
                                eb.b.a(application, null);
                                manager.d(application);
                                manager.c.o1(manager.new a(null));
                                manager.c.N4(new kb());
                                manager.c.initialize();
                                ql2 ql2 = manager.c;
                                xm2 xm2 = new xm2(manager, application);
                                ql2.T6(null, new b_2<>(xm2));
                                manager.g.getClass();
                                manager.g.getClass();
                                e0.a(application);
                                boolean booleanValue = ((Boolean) mk2.j.f.a(e0.G2)).booleanValue();
                                if (!booleanValue && !manager.b().endsWith("0")) {
                                    e_2.p2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                    manager.h = new zm2(manager);
                                    el.b.post(new wm2(manager, initListener));
                                }
                            } catch (RemoteException ex) {
                                e_2.e2("MobileAdsSettingManager initialization failed", ex);
                            }
                        } else {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                    }
                }
                AdmobAppOpenAd admobAppOpenAd = new AdmobAppOpenAd(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AppOpenAdDisplayer appOpenAdDisplayer = new AppOpenAdDisplayer(application, admobAppOpenAd);
                s.n.k.a(appOpenAdDisplayer);
                // The displayer is attached before the ad is published on the controller.
                admobAppOpenAd.displayer = appOpenAdDisplayer;
                appOpenAdController.appOpenAd = admobAppOpenAd;
            }
            appOpenAdController.appOpenAd.loadAd(AdLifecycleListener.EMPTY);
        } else {
            // The field is cleared so that a later switch back to ads builds a new ad.
            Optional.ofNullable(appOpenAdController.appOpenAd).ifPresent(AppOpenAdDestroyer.INSTANCE);
            appOpenAdController.appOpenAd = null;
        }
        return null;
    }
}
