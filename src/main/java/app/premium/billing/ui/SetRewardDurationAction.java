/*
 * Queued view action that passes a remaining-time duration to a RewardedPresenterView's
 * onExpiryTick. The target must be that type for the cast to succeed.
 */
package app.premium.billing.ui;

import java.time.Duration;

import app.common.base.mvp.ViewAction;

public class SetRewardDurationAction implements ViewAction {
    public final Duration duration;

    public SetRewardDurationAction(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void applyTo(Object o) {
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.onExpiryTick(duration);
    }
}
