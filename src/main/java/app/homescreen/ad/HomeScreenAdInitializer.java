package app.homescreen.ad;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import com.tools.screenshot.advertisements.Ad;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.function.Consumer;

import java.util.Objects;

/**
 * Builds the home-screen ad for a lifecycle owner's context and starts loading it.
 */
public final class HomeScreenAdInitializer implements Consumer {
    public final AbstractHomeScreenAd homeScreenAd;

    public HomeScreenAdInitializer(AbstractHomeScreenAd homeScreenAd) {
        this.homeScreenAd = homeScreenAd;
    }

    @Override
    public final void accept(Object obj) {
        ILifeCycleOwner lifecycleOwner = (ILifeCycleOwner) obj;
        // Fails before any ad is created if this initializer was built with a null ad.
        Objects.requireNonNull(homeScreenAd);
        Ad adView = homeScreenAd.createAd(lifecycleOwner.getContext());
        // adView is stored before loadAd, so the load callbacks and HomeAdCreateObserver can
        // already see it.
        homeScreenAd.adView = adView;
        // The ad goes to the owner's lifecycle before its load starts.
        lifecycleOwner.getLifecycle().addObserver(adView);
        homeScreenAd.adView.loadAd(new HomeScreenAdCallbacks(homeScreenAd));
    }
}
