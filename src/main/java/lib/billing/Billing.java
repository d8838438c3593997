/*
 * Wraps one lazily built BillingClient. Every public call posts onto a main-looper Handler, so
 * client, pending and request are changed on the main thread. connect stores the ConnectionRequest
 * and starts connecting. onBillingSetupFinished reports the state, loads the owned purchases, then
 * drains pending, the queue that whenReady fills while the client is not ready. Purchase flow
 * results come back through onPurchasesUpdated, which reloads the owned purchases; destroy clears
 * the queue and ends the connection.
 */
package lib.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lib.billing.connection.ConnectionRequest;
import lib.billing.error.BillingError;
import lib.billing.purchase.Purchase;
import lib.billing.purchase.PurchaseItem;
import lib.billing.sku.Sku;
import lib.billing.sku.SkuDetailsRequest;
import lib.billing.sku.SkuType;
import lib.billing.sku.StoreSku;
import lib.billing.state.BillingStateEvent;

/**
 * The app's billing wrapper over Google Play Billing: one store connection; once connected it asks
 * for the owned purchases, then runs the requests that waited for it (product details, purchase
 * flows). Works on the main thread; callers may be on any thread.
 */
public class Billing implements BillingClientStateListener, PurchasesUpdatedListener {
    public final Context context;
    public final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Work queued by whenReady until a setup succeeds; a failed setup or destroy drops it without
     * running it.
     */
    public final List<Runnable> pending = new ArrayList<>();
    public BillingClient client;
    /**
     * The latest ConnectionRequest; each connect replaces it, and every callback reads its
     * listeners from it, so connect must run before any callback arrives.
     */
    public ConnectionRequest request;

    public Billing(Context context) {
        // The application context is kept, so the long-lived client holds no activity.
        this.context = context.getApplicationContext();
    }

    public void connect(ConnectionRequest request) {
        main.post(() -> {
            this.request = request;
            // The client is built once and reused across connects until destroy clears it.
            if (client == null) {
                client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
            }
            // Already connected: only reload the purchases for the new request. Still connecting:
            // the running attempt will call onBillingSetupFinished, so a second start is skipped.
            if (client.isReady()) {
                queryPurchases();
            } else if (client.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
                client.startConnection(this);
            }
        });
    }

    public void querySkuDetails(SkuDetailsRequest skuRequest) {
        whenReady(() -> {
            // One async query per product type, and each reply calls the listener on its own, so a
            // request that spans two types gives two listener calls.
            for (Map.Entry<SkuType, Collection<String>> entry : skuRequest.skusByType.entrySet()) {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(entry.getKey().value)
                        .setSkusList(new ArrayList<>(entry.getValue())).build();
                client.querySkuDetailsAsync(params, (result, details) -> {
                    // A null details list counts as a failure even when the code is OK.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null) {
                        skuRequest.listener.onBillingError(error(result));
                        return;
                    }
                    List<Sku> skus = new ArrayList<>();
                    for (SkuDetails detail : details) {
                        skus.add(new StoreSku(detail));
                    }
                    skuRequest.listener.onSkuDetailsLoaded(skus);
                });
            }
        });
    }

    public void launchPurchase(Activity activity, Sku sku) {
        // The cast requires an Sku that this class built from store details as a StoreSku; any
        // other Sku throws ClassCastException when the queued runnable runs.
        whenReady(() -> client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(((StoreSku) sku).details).build()));
    }

    public void destroy() {
        // Posted like the other calls, so work queued before it still runs first; clearing the
        // client makes the next connect build a fresh one.
        main.post(() -> {
            pending.clear();
            if (client != null) {
                client.endConnection();
                client = null;
            }
        });
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // The state event is sent before the OK check, for success and failure alike.
        request.connectionListener.onStateChanged(new BillingStateEvent(result.getResponseCode()));
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // On failure the waiting work is dropped, not retried, so callers must queue it again
            // after a new connect.
            pending.clear();
            request.connectionListener.onBillingError(error(result));
            return;
        }
        // Purchases are requested before the queued work runs, but both replies are async, so the
        // order of their replies is not fixed.
        queryPurchases();
        // Copying before clearing lets the queue be emptied before any runnable runs.
        List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnects only when the request asks for it and destroy has not cleared the client;
        // otherwise queued work waits for the next connect.
        if (request.autoReconnect && client != null) {
            client.startConnection(this);
        }
    }

    /** A purchase flow ended: the owned purchases decide; a user who backs out changes nothing. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
        int code = result.getResponseCode();
        // ITEM_ALREADY_OWNED is handled like success: reloading the purchases lets the listener
        // see the item that is already owned.
        if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryPurchases();
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            o.a.a.d.a("purchase flow ended without a purchase");
        } else {
            // Other failures go to the purchases listener, not the connection listener.
            request.purchasesListener.onBillingError(error(result));
        }
    }

    private void queryPurchases() {
        // Queries the product type named in purchasesQuery; purchasesQuery and purchasesListener
        // must be set on the request before the client connects.
        client.queryPurchasesAsync(request.purchasesQuery.type.value, (result, owned) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                request.purchasesListener.onBillingError(error(result));
                return;
            }
            List<PurchaseItem> purchases = new ArrayList<>();
            for (com.android.billingclient.api.Purchase purchase : owned) {
                // One Purchase per product id: a purchase covering two products gives two items
                // that share one order id.
                for (String sku : purchase.getSkus()) {
                    purchases.add(new Purchase(sku, purchase.getOrderId()));
                }
            }
            request.purchasesListener.onPurchasesLoaded(purchases);
        });
    }

    private void whenReady(Runnable runnable) {
        main.post(() -> {
            // Runs the work now when connected; otherwise it waits in pending for the next
            // successful setup, and whenReady does not start a connection by itself.
            if (client != null && client.isReady()) {
                runnable.run();
            } else {
                pending.add(runnable);
            }
        });
    }

    private static BillingError error(BillingResult result) {
        // Keeps the store's response code and its debug message.
        return new BillingError(result.getResponseCode(), result.getDebugMessage());
    }
}
