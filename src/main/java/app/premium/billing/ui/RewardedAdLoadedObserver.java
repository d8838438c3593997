/*
 * Lifecycle observer that ignores the changed value. On every change it logs the event and queues
 * a RewardDismissAction on the presenter's view actions.
 */
package app.premium.billing.ui;

import androidx.lifecycle.Observer;

public final class RewardedAdLoadedObserver implements Observer {
    public final RewardedPresenterView presenter;

    public RewardedAdLoadedObserver(RewardedPresenterView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object value) {
        timber.log.Timber.i("premium status rewarded ad load event triggered", new Object[]{});
        presenter.getPresenter().viewActions.enqueue(new RewardDismissAction());
    }
}
