/*
 * A callback pair that receives either the owned purchases as a list or the billing error.
 */
package lib.billing.purchase;

import java.util.List;

import lib.billing.error.BillingError;

/** Told what the user owns (after connecting and after a purchase flow). */
public interface PurchasesListener {
    void onPurchasesLoaded(List<PurchaseItem> purchases);

    void onBillingError(BillingError error);
}
