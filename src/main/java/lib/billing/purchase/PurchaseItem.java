/*
 * Exposes only the product id that an owned item belongs to.
 */
package lib.billing.purchase;

/** Something the user owns. */
public interface PurchaseItem {
    String getSkuId();
}
