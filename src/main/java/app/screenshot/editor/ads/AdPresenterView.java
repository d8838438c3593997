package app.screenshot.editor.ads;

import app.commons.ads.AdLifecycleListener;
import app.premium.billing.ui.RewardedPresenterView;

import j$.util.Optional;

/**
 * View side of an ad presenter that also receives ad lifecycle callbacks. It is used by
 * AdPresenterUtils.
 */
public interface AdPresenterView extends RewardedPresenterView, AdLifecycleListener {
    void reset();
    AdViewPresenter getAdPresenter();
    Optional<AdPresenter> getPresenterOptional();
}
