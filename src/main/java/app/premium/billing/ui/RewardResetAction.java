/*
 * Queued view action that tells a RewardedPresenterView its reward has expired.
 */
package app.premium.billing.ui;

import app.common.base.mvp.ViewAction;

public class RewardResetAction implements ViewAction {
    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.onRewardExpired();
    }
}
