/*
 * Builds a new AnalyticsLogger on each call from the given context, fills its event name and
 * parameters, and logs it at once; nothing is kept between calls.
 */
package metrics;

import android.content.Context;

import commons.analytics.AnalyticsEvent;
import commons.analytics.AnalyticsLogger;

/**
 * Entry points for logging analytics events.
 */
public final class Analytics {

    private Analytics() {
    }

    public static AnalyticsLogger logger(Context context) {
        return new AnalyticsLogger(context);
    }

    /**
     * Same as logger: the caller fills in the returned logger and logs it.
     */
    public static AnalyticsLogger newEvent(Context context) {
        return logger(context);
    }

    public static void logEvent(Context context, String name) {
        AnalyticsLogger logger = logger(context);
        logger.eventName = name;
        logger.log();
    }

    public static void log(Context context, AnalyticsEvent event) {
        AnalyticsLogger logger = logger(context);
        logger.eventName = event.name;
        // All four parameters are always put, even when a field of the event is null.
        logger.params.bundle.putString("source", event.source);
        logger.params.bundle.putString("value", event.value);
        logger.params.bundle.putString("label", event.label);
        logger.params.bundle.putString("action", event.action);
        logger.log();
    }
}
