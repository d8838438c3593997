/*
 * Tests whether a PremiumSku's base price is strictly higher than another SKU's price. Equal
 * prices give false.
 */
package app.premium.billing.ui;

import java.util.function.Function;

import lib.billing.sku.Sku;

public final class PriceHigherFunction implements Function<Sku, Boolean> {
    public final PremiumSku sku;

    public PriceHigherFunction(PremiumSku sku) {
        this.sku = sku;
    }

    @Override
    public Boolean apply(Sku other) {
        return sku.baseSku.getPriceValue() > other.getPriceValue();
    }
}
