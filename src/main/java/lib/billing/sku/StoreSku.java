/*
 * Adapts a billing client SkuDetails to the Sku interface by forwarding each getter to the wrapped
 * details. The type is always IN_APP_PRODUCT whatever the details hold. toString yields the
 * product id, so a logged list of these shows only the ids.
 */
package lib.billing.sku;

import com.android.billingclient.api.SkuDetails;

/** A product as the store describes it. */
public class StoreSku implements Sku {
    public final SkuDetails details;

    public StoreSku(SkuDetails details) {
        this.details = details;
    }

    @Override
    public SkuType getType() {
        return SkuType.IN_APP_PRODUCT;
    }

    @Override
    public String getId() {
        return details.getSku();
    }

    @Override
    public String getTitle() {
        return details.getTitle();
    }

    @Override
    public String getDescription() {
        return details.getDescription();
    }

    @Override
    public String getPrice() {
        return details.getPrice();
    }

    @Override
    public long getPriceAmountMicros() {
        return details.getPriceAmountMicros();
    }

    @Override
    public long getPriceValue() {
        // Returns the same micros value as getPriceAmountMicros, so products are compared by raw
        // price; for example, 2.99 is 2,990,000.
        return details.getPriceAmountMicros();
    }

    @Override
    public String getPriceCurrencyCode() {
        return details.getPriceCurrencyCode();
    }

    @Override
    public String toString() {
        return getId();
    }
}
