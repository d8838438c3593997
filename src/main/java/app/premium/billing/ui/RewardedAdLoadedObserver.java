package app.premium.billing.ui;

public final class RewardedAdLoadedObserver implements c.q.q {
    public final RewardedPresenterView presenter;

    public RewardedAdLoadedObserver(RewardedPresenterView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Object value) {
        o.a.a.d.l("premium status rewarded ad load event triggered", new Object[]{});
        // The emitted value is ignored; every load event queues a dismiss action rather than
        // acting directly.
        presenter.getPresenter().viewActions.enqueue(new RewardDismissAction());
    }
}
