/*
 * Hands a captured activity and SKU to a PremiumView's attachActivity. With BillingPresenter, this
 * launches the purchase and logs the checkout start.
 */
package app.premium2;

import android.app.Activity;

import java.util.function.Consumer;

import lib.billing.sku.Sku;

public final class StartCheckoutConsumer implements Consumer<PremiumView> {
    public final Sku sku;
    public final Activity activity;

    public StartCheckoutConsumer(Activity activity, Sku sku) {
        this.activity = activity;
        this.sku = sku;
    }

    @Override
    public void accept(PremiumView premiumView) {
        premiumView.attachActivity(activity, sku);
    }
}
