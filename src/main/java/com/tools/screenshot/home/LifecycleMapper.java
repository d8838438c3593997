package com.tools.screenshot.home;

import android.content.Context;
import android.util.DisplayMetrics;

import j$.util.function.Function;

/** The screen's display metrics. */
public final class LifecycleMapper implements Function<Context, DisplayMetrics> {
    public static final LifecycleMapper INSTANCE = new LifecycleMapper();

    @Override
    public DisplayMetrics apply(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
