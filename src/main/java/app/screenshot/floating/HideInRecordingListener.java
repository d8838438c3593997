/*
 * Preference listener that logs hide_floating_btn_in_rec with the new value as text, then returns
 * true so the change is always accepted.
 */
package app.screenshot.floating;

import androidx.preference.Preference;

import commons.analytics.AnalyticsLogger;
import metrics.Analytics;

public final class HideInRecordingListener implements Preference.OnPreferenceChangeListener {
    public static final HideInRecordingListener INSTANCE = new HideInRecordingListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AnalyticsLogger instance = Analytics.logger(preference.getContext());
        instance.eventName = "hide_floating_btn_in_rec";

        instance.setValue(newValue.toString());

        instance.log();
        return true;
    }
}
