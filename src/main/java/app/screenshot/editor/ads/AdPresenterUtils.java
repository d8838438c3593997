/*
 * Static helpers that tie an AdPresenterView's presenters to its lifecycle owner and create or
 * release its ad view as premium status changes. The three methods at the end are aliases.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import app.commons.ads.AdLifecycleListener;
import app.common.mvvm.BaseViewModel;
import app.premium2.PremiumStatus;

import java.util.Optional;

public final class AdPresenterUtils {

    public static Optional getPresenterOptional(AdPresenterView presenter) {
        // Returns an empty Optional for any view, so a caller using it gets no AdPresenter to
        // bind.
        return Optional.empty();
    }

    public static void bindPresenter(AdPresenterView presenter) {
        // The AdPresenter is wired only when the view offers one, while the ad presenter and the
        // main presenter are bound either way.
        presenter.getPresenterOptional()
                .ifPresent(new AdPresenterConsumer(presenter));
        presenter.getAdPresenter()
                .setLifeCycleOwner(presenter.createLifecycleOwner());
        BaseViewModel viewModel = presenter.getPresenter();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = presenter.createLifecycleOwner().getLifecycleOwner();
        viewModel.observe(lifecycleOwner, lifecycleOwner);
    }

    public static void onPremiumStatusChanged(AdPresenterView view, PremiumStatus status) {
        AbstractAdPresenter presenter = (AbstractAdPresenter) view.getAdPresenter();
        // Create the ad view only while ads are shown, otherwise release it
        if (status.shouldShowAds()) {
            // Repeated show-ads statuses reuse the existing ad view, so at most one view is
            // created and registered at a time. Its listener comes from adPresenter when
            // bindPresenter has set one, and is AdLifecycleListener.EMPTY otherwise.
            if (presenter.adView == null) {
                presenter.adView = presenter.createAdView(presenter.host.getContext());
                presenter.host.getLifecycle().addObserver(presenter.adView);
                presenter.adView.setAdLifecycleListener((AdLifecycleListener) Optional.ofNullable(presenter.adPresenter)
                        .map(AdLifecycleListenerMapper.INSTANCE)
                        .orElse(AdLifecycleListener.EMPTY));
            }
        } else {
            // Disposing the view and then nulling the field lets a later show-ads status build a
            // fresh view.
            Optional.ofNullable(presenter.adView).ifPresent(DisposeAdViewConsumer.INSTANCE);
            presenter.adView = null;
        }
    }

    // The same three under the names the video editor's screens call.
    public static void setUpPresenter(AdPresenterView view) {
        bindPresenter(view);
    }

    public static void updatePresenter(AdPresenterView view, PremiumStatus status) {
        onPremiumStatusChanged(view, status);
    }

    public static Optional emptyPresenter(AdPresenterView view) {
        return getPresenterOptional(view);
    }
}
