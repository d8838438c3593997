/*
 * Preference listener that logs an analytics event named after the new opacity, so a value of 50
 * logs floating_btn_opacity_50. It always returns true, so the change is always kept.
 */
package app.screenshot.floating;

import android.content.Context;

import androidx.preference.Preference;

import commons.analytics.AnalyticsEvent;
import metrics.Analytics;

public final class FloatingOpacityListener implements Preference.OnPreferenceChangeListener {

    public static final FloatingOpacityListener INSTANCE = new FloatingOpacityListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Context context = preference.getContext();
        AnalyticsEvent event = AnalyticsEvent.create();
        event.name = "floating_btn_opacity_" + newValue;
        Analytics.log(context, event);
        return true;
    }
}
