/*
 * Preference listener that reports every change of one setting to analytics.
 */
package app.screenshot.main.service.trigger.shake;

import androidx.preference.Preference;

import commons.analytics.AnalyticsEvent;
import metrics.Analytics;

/**
 * Logs "stop_rec_on_shake_" plus the new value. Always returns true.
 */
public final class StopRecordingOnShakeListener implements Preference.OnPreferenceChangeListener {
    public static final StopRecordingOnShakeListener INSTANCE = new StopRecordingOnShakeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AnalyticsEvent event = AnalyticsEvent.create();
        // Concatenation uses the value's string form: a Boolean true gives stop_rec_on_shake_true,
        // and null gives stop_rec_on_shake_null.
        event.name = "stop_rec_on_shake_" + newValue;
        Analytics.log(preference.getContext(), event);
        // Returning true lets the preference store the new value.
        return true;
    }
}
