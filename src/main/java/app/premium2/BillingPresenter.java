/*
 * Drives premium billing. pause connects with a forced in-app purchases query, resume queries
 * details for the fixed premium SKU ids, and attachActivity launches a purchase and logs
 * begin_checkout. Billing callbacks reach the registered listener only while one is set.
 * clearState destroys the billing client and drops both the listener and the inner presenter.
 */
package app.premium2;

import android.app.Activity;

import app.premium.billing.ui.PremiumSku;

import java.util.Optional;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import commons.analytics.AnalyticsEvent;
import commons.analytics.AnalyticsLogger;
import lib.billing.Billing;
import lib.billing.connection.ConnectionListener;
import lib.billing.connection.ConnectionRequest;
import lib.billing.error.BillingError;
import lib.billing.purchase.PurchaseItem;
import lib.billing.purchase.PurchasesListener;
import lib.billing.purchase.PurchasesQuery;
import lib.billing.sku.Sku;
import lib.billing.sku.SkuDetailsListener;
import lib.billing.sku.SkuDetailsRequest;
import lib.billing.sku.SkuType;
import lib.billing.state.BillingStateEvent;
import lib.config.ConfigStore;

public class BillingPresenter extends BasePremiumStatusPresenter implements PurchasesListener, ConnectionListener, SkuDetailsListener {
    /**
     * Shared ids matched against both SKU details and purchases. They are filled once by the
     * static block below.
     */
    public static final Collection<String> PREMIUM_SKUS = new HashSet<>();

    static {
        // premium status SKUs in steps of 50: ...99, ...149, ..., ...449
        for (int i = 99; i < 500; i += 50) {
            // The loop runs for i = 99, 149, ..., 499, which is nine values, because 499 still
            // passes the i < 500 test.
            PREMIUM_SKUS.add("com.tools.screenshot.premium.status." + i);
        }
        PREMIUM_SKUS.add("com.tools.screenshot.remove.ads.recorder");
        PREMIUM_SKUS.add("com.tools.screenshot.removeads.lifetime");
    }

    public final Billing billing;
    public final ConfigStore analytics;
    public final PurchaseInfoBuilder purchaseInfoBuilder;

    public BillingPresenter(Billing billing, PurchaseInfoBuilder purchaseInfoBuilder, ConfigStore analytics) {
        this.billing = billing;
        this.purchaseInfoBuilder = purchaseInfoBuilder;
        this.analytics = analytics;
    }

    @Override
    public void attachActivity(Activity activity, Sku sku) {
        final Billing billing = this.billing;
        // The purchase launches before the builder's sku is set. The builder needs that field set
        // before buildPurchaseInfo, which reads the id, title and price.
        billing.launchPurchase(activity, sku);
        purchaseInfoBuilder.sku = sku;
        AnalyticsLogger logger = c.u.AnalyticsHelper.logger(purchaseInfoBuilder.context);
        AnalyticsEvent purchaseInfo = purchaseInfoBuilder.buildPurchaseInfo();
        logger.eventName = "begin_checkout";
        logger.addItem(purchaseInfo);
        logger.log();
    }

    @Override
    public void pause() {
        final Billing billing = this.billing;
        // Purchases are queried for in-app products with forceRefresh set, and this presenter
        // receives both the connection callbacks and the purchase callbacks.
        final PurchasesQuery query = new PurchasesQuery(null);
        query.type = SkuType.IN_APP_PRODUCT;
        query.forceRefresh = true;
        final ConnectionRequest request = new ConnectionRequest(null);
        request.connectionListener = this;
        request.autoReconnect = true;
        request.purchasesQuery = query;
        request.purchasesListener = this;
        billing.connect(request);
    }

    @Override
    public void resume() {
        final Billing billing = this.billing;
        // Builds a one-entry map from IN_APP_PRODUCT to every premium id. The map is fresh, so the
        // null check always takes the new-set branch.
        final Map<SkuType, Collection<String>> map = new HashMap<>();
        final SkuType item = SkuType.IN_APP_PRODUCT;
        final Collection<String> skus = PREMIUM_SKUS;
        final String[] array = new String[0];
        final String[] sku = skus.toArray(array);
        Collection<String> s = map.get(item);
        if (s == null) {
            s = new HashSet<>();
            map.put(item, s);
        }
        s.addAll(Arrays.asList(sku));
        SkuDetailsRequest request = new SkuDetailsRequest(null);
        request.skusByType.putAll(map);
        request.listener = this;
        // Unlike the purchases query in pause, this details query does not force a refresh.
        request.forceRefresh = false;
        billing.querySkuDetails(request);
    }

    @Override
    public void onBillingError(BillingError error) {
        // Each callback reaches the listener only if one is registered. After clearState, results
        // are dropped.
        findView().ifPresent(new ErrorNotifyConsumer(error));
    }

    @Override
    public void onSkuDetailsLoaded(List<Sku> skus) {
        findView().ifPresent(new PremiumSkuLoader(this, skus));
    }

    @Override
    public void onPurchasesLoaded(List<PurchaseItem> purchases) {
        findView().ifPresent(new PremiumStatusConsumer(this, purchases));
    }

    @Override
    public void onStateChanged(BillingStateEvent event) {
        findView().ifPresent(new FreeDowngradeConsumer(event));
    }

    /** The purchases (the status) and the products' details. */
    @Override
    public void refresh() {
        // Issues the connection and purchases request first, then the SKU details query.
        pause();
        resume();
    }

    @Override
    public void restore() {
        // Restoring only requeries SKU details. It does not reconnect or reload purchases.
        resume();
    }

    @Override
    public void stop() {
        clearState();
    }

    @Override
    public void startCheckout(Activity activity, Sku sku) {
        attachActivity(activity, sku);
    }

    @Override
    public void clearState() {
        final Billing billing = this.billing;
        billing.destroy();
        Object[] objectArray = new Object[0];
        o.a.a.d.h("billingr destroyed", objectArray);
        // With the view cleared, later billing callbacks are ignored until a listener registers
        // again.
        view = null;
        presenter = null;
    }

    public final Optional<Sku> findPremiumSku(List<Sku> skuDetails) {
        // Returns the first SKU in list order whose id is a premium id, and is empty when none
        // match.
        return skuDetails.stream()
                .filter(p -> {
                    final String id = p.getId();
                    return PREMIUM_SKUS.contains(id);
                })
                .findFirst();
    }

    public final boolean hasPremiumSku(List<PurchaseItem> skuDetails) {
        // True if any purchase's SKU id is a premium id. An empty list gives false.
        return skuDetails.stream().anyMatch(purchase -> PREMIUM_SKUS.contains(purchase.getSkuId()));
    }

    public final Optional<Sku> findConfiguredSku(List<Sku> skuDetails) {
        // Matches SKUs against the id stored under premium_status_sku. If the config returns null,
        // equals is false for every SKU and the result is empty.
        final String id = analytics.getString("premium_status_sku");
        return skuDetails.stream()
                .filter(s -> {
                    final String sid = s.getId();
                    return sid.equals(id);
                })
                .findFirst();
    }

}
