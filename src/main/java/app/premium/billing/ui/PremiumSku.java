/*
 * Wraps a base SKU with an optional override, and every Sku getter answers from the override when
 * one is set, otherwise from the base. Assigning the public override field therefore changes all
 * later reads.
 */
package app.premium.billing.ui;

import android.content.Context;

import java.util.Optional;

import lib.billing.sku.Sku;
import lib.billing.sku.SkuType;

public class PremiumSku implements Sku {
    public final Sku baseSku;
    public Sku overrideSku;

    public PremiumSku(Sku baseSku) {
        this.baseSku = baseSku;
    }

    public final Optional<Sku> getOverrideSku() {
        return Optional.ofNullable(overrideSku);
    }

    public Sku resolveSku() {
        return getOverrideSku().orElse(baseSku);
    }

    @Override
    public SkuType getType() {
        return resolveSku().getType();
    }

    @Override
    public String getPriceCurrencyCode() {
        return resolveSku().getPriceCurrencyCode();
    }

    @Override
    public String getDescription() {
        return resolveSku().getDescription();
    }

    @Override
    public String getId() {
        return resolveSku().getId();
    }

    @Override
    public String getTitle() {
        return resolveSku().getTitle();
    }

    @Override
    public long getPriceAmountMicros() {
        return resolveSku().getPriceAmountMicros();
    }

    @Override
    public long getPriceValue() {
        return resolveSku().getPriceValue();
    }

    @Override
    public String getPrice() {
        return resolveSku().getPrice();
    }

    public boolean hasDiscount() {
        // Gives false when there is no override. Otherwise it is true only when the base price is
        // strictly above the override's price.
        return getOverrideSku().map(new PriceHigherFunction(this)).orElse(Boolean.FALSE);
    }

    public String formatDiscount(Context ctx) {
        // Returns null when no override is set. It still yields a percent when the override costs
        // more, so check hasDiscount before showing the result.
        return getOverrideSku().map(new PercentOffFunction(this, ctx)).orElse(null);
    }

    @Override
    public String toString() {
        // Shows only the base SKU, even while an override is active.
        return "PremiumSku{" +
                "sku=" + baseSku +
                '}';
    }
}
