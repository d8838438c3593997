/*
 * Receives the response code of every setup attempt as a state event, and also receives a
 * BillingError when setup failed.
 */
package lib.billing.connection;

import lib.billing.error.BillingError;
import lib.billing.state.BillingStateEvent;

/** Told how connecting to the store went. */
public interface ConnectionListener {
    void onStateChanged(BillingStateEvent event);

    void onBillingError(BillingError error);
}
