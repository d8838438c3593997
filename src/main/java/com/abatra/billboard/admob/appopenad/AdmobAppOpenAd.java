/*
 * An app-open ad that keeps at most one loaded AppOpenAd and at most one request in flight. A
 * loaded ad is stored in appOpenAd, published on adState and passed on to the displayer, which
 * decides when and where to show it. Showing and releasing are delegated to that displayer
 * whenever one is set.
 */
package com.abatra.billboard.admob.appopenad;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.AdOwner;

/**
 * An AdMob app-open ad: loads one ad at a time and hands it to its displayer once loaded.
 */
public class AdmobAppOpenAd extends Ad {
    public final Context context;
    public final String adUnitId;
    /**
     * Assigned from outside. While it is null, loaded ads are only stored and show does nothing.
     */
    public AppOpenAdDisplayer displayer;
    public AppOpenAd appOpenAd;
    /**
     * True from the request until either callback runs. Together with appOpenAd, it makes loadAd
     * do nothing while a request is pending or an ad is ready.
     */
    public boolean loading;

    public AdmobAppOpenAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public Ad loadAd() {
        if (appOpenAd == null && !loading) {
            loading = true;
            AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                            loading = false;
                            appOpenAd = ad;
                            // postValue delivers to adState observers on a later main-thread pass,
                            // so the displayer below is always told before those observers run.
                            adState.postValue(AdmobAppOpenAd.this);
                            if (displayer != null) {
                                displayer.onAdLoaded();
                            }
                        }

                        @Override
                        public void onAppOpenAdFailedToLoad(LoadAdError error) {
                            // A failure only clears loading, so the next loadAd call starts a new
                            // request; nothing is published.
                            loading = false;
                            timber.log.Timber.w("app open ad failed to load: %s", error);
                        }
                    });
        }
        return this;
    }

    @Override
    public boolean isLoaded() {
        return appOpenAd != null;
    }

    @Override
    public void show(AdOwner adOwner) {
        if (displayer != null) {
            displayer.showIfAvailable();
        }
    }

    /**
     * Drops any loaded ad and lets the displayer unregister its callbacks. The displayer reference
     * itself is kept.
     */
    @Override
    public void onDestroy() {
        appOpenAd = null;
        if (displayer != null) {
            displayer.release();
        }
    }
}
