/*
 * Logs each change of the shake-screenshot setting as an analytics event whose name ends with the
 * new value, for example screenshot_on_shake_true, and always accepts the change.
 */
package app.screenshot.shake;

import android.content.Context;

import androidx.preference.Preference;

import commons.analytics.AnalyticsEvent;

import c.u.AnalyticsHelper;

public final class ShakeToggleListener implements Preference.OnPreferenceChangeListener {
    public static final ShakeToggleListener INSTANCE = new ShakeToggleListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        Context context = preference.getContext();
        AnalyticsEvent event = AnalyticsEvent.create();
        event.name = "screenshot_on_shake_" + newValue;
        AnalyticsHelper.log(context, event);
        return true;
    }
}
