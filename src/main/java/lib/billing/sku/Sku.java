/*
 * A read-only view of a store product. getCurrencyCode is a default alias for
 * getPriceCurrencyCode, so an implementation supplies only the latter.
 */
package lib.billing.sku;

/** A product the store offers, as the billing wrapper hands it on. */
public interface Sku {

    SkuType getType();

    String getId();

    String getTitle();

    String getDescription();

    /** The formatted price, e.g. "$2.99". */
    String getPrice();

    long getPriceAmountMicros();

    /** The price compared between products (in micros). */
    long getPriceValue();

    String getPriceCurrencyCode();

    default String getCurrencyCode() {
        return getPriceCurrencyCode();
    }
}
