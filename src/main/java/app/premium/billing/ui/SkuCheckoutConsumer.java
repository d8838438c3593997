/*
 * Starts checkout for a chosen PremiumSku by passing the activity and the SKU's resolved form to
 * the view model's session. The resolved form is the override when one is set, otherwise the base.
 */
package app.premium.billing.ui;

import android.app.Activity;

import java.util.function.Consumer;

public final class SkuCheckoutConsumer implements Consumer<PremiumSku> {
    public final PremiumStatusViewModel presenter;
    public final Activity activity;

    public SkuCheckoutConsumer(PremiumStatusViewModel presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(PremiumSku sku) {
        presenter.session.attachActivity(activity, sku.resolveSku());
    }
}
