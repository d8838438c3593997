package app.homescreen.ad;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import com.tools.screenshot.advertisements.Ad;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.function.Consumer;

import java.util.Objects;

/**
 * Builds the home-screen ad for a visitor's context and starts loading it.
 */
public final class HomeScreenAdInitializer implements Consumer {
    public final AbstractHomeScreenAd ad;

    public HomeScreenAdInitializer(AbstractHomeScreenAd abstractHomeScreenAd) {
        this.ad = abstractHomeScreenAd;
    }

    @Override
    public final void accept(Object obj) {
        AbstractHomeScreenAd abstractHomeScreenAd = this.ad;
        ILifeCycleOwner actionVisitor = (ILifeCycleOwner) obj;
        // Fails before any ad is created if this initializer was built with a null ad.
        Objects.requireNonNull(abstractHomeScreenAd);
        Ad createAd = abstractHomeScreenAd.createAd(actionVisitor.getContext());
        // adView is stored before loadAd, so the load callbacks and HomeAdCreateObserver can
        // already see it.
        abstractHomeScreenAd.adView = createAd;
        // The ad goes to the visitor's lifecycle before its load starts.
        actionVisitor.getLifecycle().addObserver(createAd);
        abstractHomeScreenAd.adView.loadAd(new HomeScreenAdCallbacks(abstractHomeScreenAd));
    }
}
