/*
 * Produces a display title for a PremiumSku by cutting its title at the first '(' and trimming
 * what is left.
 */
package app.premium.billing.ui;

import android.util.Log;

import java.util.function.Function;

public final class SkuTitleFunction implements Function<PremiumSku, String> {
    public static final SkuTitleFunction INSTANCE = new SkuTitleFunction();

    @Override
    public String apply(PremiumSku sku) {
        String title = sku.getTitle();
        // prevent showing app name in SKU title
        int appNameIndex = title.indexOf('(');
        // For example, "Premium (Screenshot)" becomes "Premium". A title with no '(' is returned
        // unchanged, and a title that starts with '(' becomes empty.
        if (appNameIndex != -1) {
            try {
                title = title.substring(0, appNameIndex).trim();
            } catch (Throwable t) {
                Log.e("GoogleBillingUtils", "Removing appName failed for sku=" + title, t);
            }
        }
        return title;
    }
}
