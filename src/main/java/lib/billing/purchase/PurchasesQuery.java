/*
 * A mutable query that holds the product kind; forceRefresh stays false until a caller sets it.
 */
package lib.billing.purchase;

import lib.billing.sku.SkuType;

/** Which owned products to ask for once connected. */
public class PurchasesQuery {
    public SkuType type;
    public boolean forceRefresh;

    public PurchasesQuery(SkuType type) {
        this.type = type;
    }
}
