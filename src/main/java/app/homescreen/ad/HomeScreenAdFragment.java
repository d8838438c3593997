/*
 * View model acting as an AdLifecycleListener, where refreshAd dispatches HomeAdCreateObserver and
 * showAd dispatches HomeAdStartObserver through the inherited observers. Open and close use the
 * library defaults.
 */
package app.homescreen.ad;

import app.commons.ads.AdLifecycleListener;
import lib.ads.AdLifecycleListenerDefaults;
import app.common.mvvm.BaseViewModel;

public class HomeScreenAdFragment extends BaseViewModel implements AdLifecycleListener {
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
        // Each call builds a new observer action, so no state carries over between dispatches.
        this.observers.dispatch(new HomeAdCreateObserver());
    }

    @Override
    public void showAd() {
        this.observers.dispatch(new HomeAdStartObserver());
    }
}
