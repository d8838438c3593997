/*
 * A callback pair for a details request, receiving either the loaded products or the billing
 * error.
 */
package lib.billing.sku;

import java.util.List;

import lib.billing.error.BillingError;

/** Told the details of the products a request asked for. */
public interface SkuDetailsListener {
    void onSkuDetailsLoaded(List<Sku> skus);

    void onBillingError(BillingError error);
}
