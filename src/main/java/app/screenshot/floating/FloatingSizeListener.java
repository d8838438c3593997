/*
 * Preference listener that logs an event named after the new size, so a value of 2 logs
 * floating_btn_size_2. It returns true, so every change is accepted.
 */
package app.screenshot.floating;

import android.content.Context;

import androidx.preference.Preference;

import commons.analytics.AnalyticsEvent;
import metrics.Analytics;

public final class FloatingSizeListener implements Preference.OnPreferenceChangeListener {

    public static final FloatingSizeListener INSTANCE = new FloatingSizeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Context context = preference.getContext();
        AnalyticsEvent event = AnalyticsEvent.create();
        event.name = "floating_btn_size_" + newValue;
        Analytics.log(context, event);
        return true;
    }
}
