/*
 * Queued view action that asks a RewardedPresenterView to close its reward ad.
 */
package app.premium.billing.ui;

import app.common.base.mvp.ViewAction;

public class RewardDismissAction implements ViewAction {
    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.closeRewardAd();
    }
}
