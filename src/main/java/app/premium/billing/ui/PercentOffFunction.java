/*
 * Formats the discount of another SKU against a PremiumSku's base price as a localized percent-off
 * string.
 */
package app.premium.billing.ui;

import android.content.Context;

import com.tools.screenshot.R;

import java.util.function.Function;

import lib.billing.sku.Sku;

public final class PercentOffFunction implements Function<Sku, String> {
    public final PremiumSku sku;
    public final Context context;

    public PercentOffFunction(PremiumSku sku, Context context) {
        this.sku = sku;
        this.context = context;
    }

    @Override
    public String apply(Sku other) {
        double base = sku.baseSku.getPriceValue();
        double overridden = other.getPriceValue();
        // The cast truncates rather than rounds: a base of 300 and another price of 200 give 33. A
        // higher other price goes negative, so 100 against 120 gives -20.
        double percent = (int) ((base - overridden) / base * 100);
        return context.getString(R.string.percent_off, (int) percent);
    }
}
