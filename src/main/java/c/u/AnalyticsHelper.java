/*
 * A static facade over metrics.Analytics. Each method needs a Context, or a fragment's context, to
 * reach the analytics calls.
 */
package c.u;

import android.content.Context;

import androidx.fragment.app.Fragment;

import commons.analytics.AnalyticsEvent;
import commons.analytics.AnalyticsLogger;
import metrics.Analytics;

/**
 * The analytics helpers: logger gives a logger to fill and log, log logs an event, logEvent logs
 * an event by name, logScreenView logs the screen a fragment shows.
 */
public final class AnalyticsHelper {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private AnalyticsHelper() {
    }

    public static AnalyticsLogger logger(Context context) {
        return Analytics.logger(context);
    }

    public static void log(Context context, AnalyticsEvent event) {
        Analytics.log(context, event);
    }

    public static void logEvent(Context context, String name) {
        Analytics.logEvent(context, name);
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is
     * attached. The event is named screen_view and carries the fragment's simple class name as
     * screen_name; a fragment of class TextWatermarkSettingsFragment logs that exact name.
     */
    public static void logScreenView(Fragment fragment) {
        AnalyticsLogger logger = Analytics.logger(fragment.requireContext());
        logger.eventName = "screen_view";
        logger.params.bundle.putString("screen_name", fragment.getClass().getSimpleName());
        logger.log();
    }
}
