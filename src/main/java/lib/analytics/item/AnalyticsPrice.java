/*
 * A mutable holder of a currency and an amount in micros; the fields start as null and 0.
 */
package lib.analytics.item;

/**
 * The price of a purchased item, for analytics.
 */
public class AnalyticsPrice {

    public String currency;
    public long amountMicros;
}
