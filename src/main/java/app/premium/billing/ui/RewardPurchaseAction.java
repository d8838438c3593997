/*
 * Queued view action that applies a captured premium status to a RewardedPresenterView. Any other
 * target type makes the cast throw.
 */
package app.premium.billing.ui;

import app.premium2.PremiumStatus;

import app.common.base.mvp.ViewAction;

public class RewardPurchaseAction implements ViewAction {
    public final PremiumStatus purchase;

    public RewardPurchaseAction(PremiumStatus status) {
        this.purchase = status;
    }

    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.applyPurchase(purchase);
    }
}
