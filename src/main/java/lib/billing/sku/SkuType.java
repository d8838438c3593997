/*
 * Each kind carries the billing client's own string for it in value, and in-app products are the
 * only kind.
 */
package lib.billing.sku;

import com.android.billingclient.api.BillingClient;

/** The kinds of products, with the store's name for each. */
public enum SkuType {
    IN_APP_PRODUCT(BillingClient.SkuType.INAPP);

    public final String value;

    SkuType(String value) {
        this.value = value;
    }
}
