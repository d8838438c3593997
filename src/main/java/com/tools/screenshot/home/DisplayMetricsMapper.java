/*
 * Stateless Function returning the display metrics from a context's resources; one shared INSTANCE
 * serves every caller, and the result follows that context's configuration.
 */
package com.tools.screenshot.home;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.function.Function;

/** The screen's display metrics. */
public final class DisplayMetricsMapper implements Function<Context, DisplayMetrics> {
    public static final DisplayMetricsMapper INSTANCE = new DisplayMetricsMapper();

    @Override
    public DisplayMetrics apply(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
