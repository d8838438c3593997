/*
 * Typed to RewardedPresenterView, so applyTo needs no cast and only calls that view's
 * showRewardedAd.
 */
package app.tools.screenshot.premium.ui;

import app.common.base.mvp.ViewAction;
import app.premium.billing.ui.RewardedPresenterView;

/**
 * Tells the screen to show its loaded rewarded ad.
 */
public final class ShowRewardedAdAction implements ViewAction<RewardedPresenterView> {

    @Override
    public void applyTo(RewardedPresenterView view) {
        view.showRewardedAd();
    }
}
