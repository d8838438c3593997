/*
 * Reports whether a stored reward is still running. It returns true while the current time is
 * before the stored expiry, and false once that time is reached or passed.
 */
package app.premium2;

import java.time.ZonedDateTime;

import java.util.concurrent.Callable;

import lib.common.ViewUtils;

public final class RewardExpiredCallable implements Callable<Boolean> {
    public final RewardExpiry store;

    public RewardExpiredCallable(RewardExpiry store) {
        this.store = store;
    }

    @Override
    public Boolean call() {
        ZonedDateTime expiry = store.getExpiryDate();
        o.a.a.d.a("premium status reward expiring at %s", new Object[]{expiry});
        return ViewUtils.now().isBefore(expiry);
    }
}
