/*
 * Connects an AdHost, which must also be a BaseActivity because it is cast to one, to its
 * presenter and to the loader that reloads its premium status.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import app.common.mvvm.BaseViewModel;

public final class AdLoaderBinder {

    public static void bindPremiumStatus(AdHost host) {
        BaseViewModel presenter = host.getPresenter();
        BaseActivity activity = (BaseActivity) host;
        presenter.observe(activity, activity);
        AdPremiumStatusLoader loader = host.getPremiumStatusLoader();
        // The host itself supplies the premium status view model the loader reads.
        loader.premiumStatusProvider = host;
        activity.getLifecycle().addObserver(loader);
    }
}
