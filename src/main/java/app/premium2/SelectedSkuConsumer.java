/*
 * Records the selected SKU as the PremiumSku's override, after which that wrapper's getters report
 * the selected SKU.
 */
package app.premium2;

import app.premium.billing.ui.PremiumSku;

import java.util.function.Consumer;

import lib.billing.sku.Sku;

public final class SelectedSkuConsumer implements Consumer<Sku> {
    public final PremiumSku sku;

    public SelectedSkuConsumer(PremiumSku sku) {
        this.sku = sku;
    }

    @Override
    public void accept(Sku selected) {
        sku.overrideSku = selected;
    }
}
