package app.premium.billing.ui;

import lib.common.mvp.LifecycleObserver;

public class RewardResetAction implements LifecycleObserver {
    @Override
    public void applyTo(Object o) {
        // Unchecked cast: the target must implement RewardedPresenterView before onRewardExpired
        // is called.
        RewardedPresenterView view = (RewardedPresenterView) o;
        view.onRewardExpired();
    }
}
