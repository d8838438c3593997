/*
 * Mutable settings that Billing reads in each callback: the listeners for the connection and for
 * purchases, the purchases query, and whether to reconnect after a drop. Only the connection
 * listener is set by the constructor, and autoReconnect starts as false.
 */
package lib.billing.connection;

import lib.billing.purchase.PurchasesListener;
import lib.billing.purchase.PurchasesQuery;

/** What to do once connected to the store, and whom to tell. */
public class ConnectionRequest {
    public ConnectionListener connectionListener;
    public PurchasesListener purchasesListener;
    public PurchasesQuery purchasesQuery;
    public boolean autoReconnect;

    public ConnectionRequest(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }
}
