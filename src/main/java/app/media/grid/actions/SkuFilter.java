/*
 * Keeps only PremiumSku values whose hasDiscount is true; any other argument type throws
 * ClassCastException.
 */
package app.media.grid.actions;

import app.premium.billing.ui.PremiumSku;

import java.util.function.Predicate;

/** The reward banner shows a SKU's offer only when it has a discount. */
public final class SkuFilter implements Predicate {

    public static final SkuFilter INSTANCE = new SkuFilter();

    @Override
    public boolean test(Object sku) {
        return ((PremiumSku) sku).hasDiscount();
    }
}
