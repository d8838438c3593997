/*
 * Queued view action that carries a list of PremiumSkus to show on a RewardedPresenterView. The
 * target must be that type, or the cast fails.
 */
package app.premium.billing.ui;

import java.util.List;

import app.common.base.mvp.ViewAction;

public class RewardListAction implements ViewAction {
    public final List<PremiumSku> rewards;

    public RewardListAction(List<PremiumSku> rewards) {
        this.rewards = rewards;
    }

    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.showRewards(rewards);
    }
}
