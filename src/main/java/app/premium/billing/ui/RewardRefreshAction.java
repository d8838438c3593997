/*
 * Queued view action telling a RewardedPresenterView to reload its reward ad.
 */
package app.premium.billing.ui;

import app.common.base.mvp.ViewAction;

public class RewardRefreshAction implements ViewAction {
    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.reloadRewardAd();
    }
}
