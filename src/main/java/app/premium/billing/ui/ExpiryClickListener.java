/*
 * Passes a known premium status to the app-open ad controller.
 */
package app.premium.billing.ui;

import app.openad.AppOpenAdController;
import app.premium2.PremiumStatus;

import java.util.function.Consumer;

/**
 * Tells the app-open ad controller the status the premium dialog shows, so a premium user gets no
 * app-open ad.
 */
public final class ExpiryClickListener implements Consumer<AppOpenAdController> {
    public final PremiumStatus status;

    public ExpiryClickListener(PremiumStatus status) {
        this.status = status;
    }

    @Override
    public void accept(AppOpenAdController controller) {
        // The status is fixed at construction, so every controller this consumer is applied to
        // gets the same value.
        controller.onStatusChanged(status);
    }
}
