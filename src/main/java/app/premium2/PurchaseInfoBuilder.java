/*
 * Turns the selected SKU into analytics data (id, title, currency and micros price) and finds the
 * matching purchase in a collection. The sku field must be set before any method runs, because
 * each method reads it directly.
 */
package app.premium2;

import android.content.Context;

import java.util.Optional;

import java.util.Collection;
import java.util.Collections;

import commons.analytics.AnalyticsEvent;
import lib.analytics.item.AnalyticsPrice;
import lib.billing.purchase.PurchaseItem;
import lib.billing.sku.Sku;

public class PurchaseInfoBuilder {
    public final Context context;
    public Sku sku;

    public PurchaseInfoBuilder(Context context) {
        this.context = context;
    }

    public final AnalyticsPrice buildPriceInfo() {
        AnalyticsPrice priceInfo = new AnalyticsPrice();
        priceInfo.currency = sku.getPriceCurrencyCode();
        // Micros keep the amount as a whole number, so a price of 1.99 is 1990000 micros.
        priceInfo.amountMicros = sku.getPriceAmountMicros();
        return priceInfo;
    }

    public final Optional<PurchaseItem> findSkuInCollection(Collection<PurchaseItem> skuDetails) {
        // A null collection is treated as empty, which gives an empty result.
        Collection<PurchaseItem> emptySkuDetails = Optional.ofNullable(skuDetails).orElse(Collections.emptyList());
        return emptySkuDetails.stream()
                .filter(purchase -> sku.getId().equals(purchase.getSkuId()))
                .findFirst();
    }

    public final AnalyticsEvent buildPurchaseInfo() {
        AnalyticsEvent info = new AnalyticsEvent();
        info.id = sku.getId();
        info.name = sku.getTitle();
        info.price = buildPriceInfo();
        return info;
    }
}
