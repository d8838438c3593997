package c.u;

import android.content.Context;

import androidx.fragment.app.Fragment;

import commons.analytics.AnalyticsEvent;
import commons.analytics.AnalyticsLogger;
import metrics.Analytics;

/**
 * The maker's analytics helpers under their shrunk name: r gives a logger to fill and log, w logs
 * an event, u logs an event by name, v logs the screen a fragment shows.
 */
public final class h_2 {
    private h_2() {
    }

    public static AnalyticsLogger r(Context context) {
        return Analytics.logger(context);
    }

    public static void w(Context context, AnalyticsEvent event) {
        Analytics.log(context, event);
    }

    public static void u(Context context, String name) {
        Analytics.logEvent(context, name);
    }

    public static void v(Fragment fragment) {
        AnalyticsLogger logger = Analytics.logger(fragment.requireContext());
        logger.eventName = "screen_view";
        logger.params.bundle.putString("screen_name", fragment.getClass().getSimpleName());
        logger.log();
    }
}
