/*
 * Immutable pair of a product id and an order id. getSkuId returns the product id, so that is all
 * a PurchaseItem user sees.
 */
package lib.billing.purchase;

/** A purchase the store reports. */
public class Purchase implements PurchaseItem {
    public final String productId;
    public final String orderId;

    public Purchase(String productId, String orderId) {
        this.productId = productId;
        this.orderId = orderId;
    }

    @Override
    public String getSkuId() {
        return productId;
    }
}
