/*
 * Collects one event's name and parameters in an EventParams bundle and writes them to Timber at
 * info level. setValue and addItem add to the bundle. log and send print the same line, using
 * eventName, or name when eventName is null.
 */
package commons.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import lib.commons.analytics.EventParams;
import timber.log.Timber;

/**
 * Builds one analytics event and logs it. There is no analytics backend here: events go to the log.
 */
public class AnalyticsLogger {

    public final Context context;
    public String eventName;
    public String name;
    public final EventParams params = new EventParams();
    /**
     * Another name for params, not a second bundle, so writes through either field land in the
     * same EventParams.
     */
    public final EventParams bundle = params;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public void setValue(String value) {
        params.bundle.putString("value", value);
    }

    /** Adds a purchased item to the event. */
    public void addItem(AnalyticsEvent item) {
        // Creates and stores the items list on first use. Later calls fetch that same list object
        // from the bundle and append to it.
        ArrayList<Bundle> items = params.bundle.getParcelableArrayList("items");
        if (items == null) {
            items = new ArrayList<>();
            params.bundle.putParcelableArrayList("items", items);
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item.id);
        bundle.putString("item_name", item.name);
        if (item.price != null) {
            bundle.putString("currency", item.price.currency);
            // Converts micros to units: 2990000 micros becomes 2.99. Without a price, currency and
            // price are left out of the item.
            bundle.putDouble("price", item.price.amountMicros / 1_000_000d);
        }
        items.add(bundle);
    }

    public void putItem(AnalyticsEvent item) {
        addItem(item);
    }

    public void log() {
        Timber.i("analytics event=%s params=%s", eventName != null ? eventName : name, params.bundle);
    }

    public void send() {
        log();
    }
}
