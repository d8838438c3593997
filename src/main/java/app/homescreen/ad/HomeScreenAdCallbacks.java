/*
 * Adapts an AbstractHomeScreenAd to AdLifecycleListener: open and close go to the library
 * defaults, while refresh and show are forwarded to the ad's loadedAd by AdRefreshConsumer and
 * AdShowConsumer.
 */
package app.homescreen.ad;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.commons.ads.AdLifecycleListener;
import lib.ads.AdLifecycleListenerDefaults;

import java.util.Optional;

public class HomeScreenAdCallbacks implements AdLifecycleListener {
    public final AbstractHomeScreenAd ad;

    public HomeScreenAdCallbacks(AbstractHomeScreenAd abstractHomeScreenAd) {
        this.ad = abstractHomeScreenAd;
    }

    @Override
    public void onAdOpened() {
        AdLifecycleListenerDefaults.onAdOpened(this);
    }

    @Override
    public void onAdClosed() {
        AdLifecycleListenerDefaults.onAdClosed(this);
    }

    @Override
    public void refreshAd() {
        // loadedAd is read on each call, so a value set after construction is still seen; while it
        // is null, nothing happens, and the consumers cast it to HomeScreenAdFragment.
        Optional.ofNullable(this.ad.loadedAd).ifPresent(AdRefreshConsumer.INSTANCE);
    }

    @Override
    public void showAd() {
        Optional.ofNullable(this.ad.loadedAd).ifPresent(AdShowConsumer.INSTANCE);
    }
}
