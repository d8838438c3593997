/*
 * Passes the result of the rewarded-time check to the presenter's view.
 */
package app.premium2;

/**
 * Hands whether the rewarded time is still running to the listener: premium while it runs, else
 * the purchases decide.
 */
public final class ExpiryStatusContinuation implements d.d_2<Boolean, Void> {

    public final PremiumPresenter presenter;

    public ExpiryStatusContinuation(PremiumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void a(d.h_2<Boolean> task) {
        // Nothing happens if the presenter currently has no view; the task is passed on with its
        // result unread.
        presenter.findView().ifPresent(new PremiumPurchaseConsumer(presenter, task));
        return null;
    }
}
