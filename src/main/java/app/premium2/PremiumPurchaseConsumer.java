/*
 * Decides a listener's premium state from a stored flag. True pauses the expiry checker and
 * reports PREMIUM; otherwise the presenter re-checks the premium state.
 */
package app.premium2;

import java.util.function.Consumer;

import lib.common.ViewUtils;

public final class PremiumPurchaseConsumer implements Consumer<PremiumView.PremiumListener> {
    public final d.h_2 premiumState;
    public final PremiumPresenter presenter;

    public PremiumPurchaseConsumer(PremiumPresenter presenter, d.h_2 premiumState) {
        this.presenter = presenter;
        this.premiumState = premiumState;
    }

    @Override
    public void accept(PremiumView.PremiumListener premiumListener) {
        Boolean replaced = (Boolean) ViewUtils.valueOrNull(premiumState);
        Boolean result = Boolean.FALSE;
        // A missing value counts as false, so the call falls through to refreshPremiumState
        // instead of reporting premium.
        if (replaced == null) replaced = result;
        if (replaced) {
            presenter.expiryChecker.paused.set(true);
            premiumListener.onStatusChanged(PremiumStatus.PREMIUM);
        } else presenter.refreshPremiumState();
    }
}
