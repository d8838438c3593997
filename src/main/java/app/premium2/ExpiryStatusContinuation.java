package app.premium2;

import j$.time.ZonedDateTime;
import lib.common.ViewUtils;

/**
 * While rewarded time is left the user is premium and the expiry check ticks; otherwise the
 * purchases decide (FREE without a billing presenter).
 */
public final class ExpiryStatusContinuation implements d.d_2<ZonedDateTime, Void> {

    public final PremiumPresenter presenter;

    public ExpiryStatusContinuation(PremiumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void a(d.h_2<ZonedDateTime> task) {
        ZonedDateTime expiry = task.f();
        if (expiry != null && ViewUtils.now().isBefore(expiry)) {
            presenter.expiryChecker.paused.set(true);
            presenter.findView().ifPresent(listener -> listener.onStatusChanged(PremiumStatus.PREMIUM));
        } else {
            presenter.refreshPremiumState();
        }
        return null;
    }
}
