/*
 * A plain data holder for an analytics event or purchased item. The static factories preset source
 * to button, menu_item, dialog or toggle, and forMenu gives the same result as menuItem.
 */
package commons.analytics;

import lib.analytics.item.AnalyticsPrice;

/**
 * One analytics event (or purchased item): its name, where it came from and its values.
 */
public class AnalyticsEvent {

    public String name;
    public String source;
    public String value;
    public String label;
    public String action;
    public String id;
    /**
     * Read by AnalyticsLogger.addItem, which takes the currency and converts amountMicros to
     * units.
     */
    public AnalyticsPrice price;

    /**
     * Unlike the other factories, create leaves source null.
     */
    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    private static AnalyticsEvent from(String source) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.source = source;
        return event;
    }

    public static AnalyticsEvent button() {
        return from("button");
    }

    public static AnalyticsEvent menuItem() {
        return from("menu_item");
    }

    public static AnalyticsEvent forMenu() {
        return menuItem();
    }

    public static AnalyticsEvent forDialog() {
        return from("dialog");
    }

    public static AnalyticsEvent toggle() {
        return from("toggle");
    }
}
