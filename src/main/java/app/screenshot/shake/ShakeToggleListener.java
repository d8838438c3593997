package app.screenshot.shake;

import android.content.Context;

import androidx.preference.Preference;

import app.commons.analytics.event.AnalyticsEvent;

import c.u.h_2;

/**
 * Logs "screenshot_on_shake_" plus the new value, for example "screenshot_on_shake_true". Always
 * returns true.
 */
public final class ShakeToggleListener implements Preference.d_2 {
    public static final ShakeToggleListener instance = new ShakeToggleListener();

    @Override // androidx.preference.Preference.d_2
    public final boolean a(Preference preference, Object obj) {
        Context context = preference.f;
        AnalyticsEvent event = AnalyticsEvent.create();
        event.name = "screenshot_on_shake_" + obj;
        h_2.w(context, event);
        return true;
    }
}
