package lib.billing.sku;

import com.android.billingclient.api.SkuDetails;

/** A product the store offers, as the billing wrapper hands it on. */
public class Sku {

    public final SkuDetails details;

    public Sku(SkuDetails details) {
        this.details = details;
    }

    public String getId() {
        return details.getSku();
    }

    public String getTitle() {
        return details.getTitle();
    }

    public long getPriceAmountMicros() {
        return details.getPriceAmountMicros();
    }

    public String getPriceCurrencyCode() {
        return details.getPriceCurrencyCode();
    }
}
