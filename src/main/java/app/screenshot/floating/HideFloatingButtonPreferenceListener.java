/*
 * Reacts to the hide-floating-button toggle by updating a dependent preference and logging the new
 * value as an analytics event; returning true lets the change be saved.
 */
package app.screenshot.floating;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import commons.analytics.AnalyticsLogger;

import com.abatra.library.android.commons.app.BasePreferenceFragment;

import java.util.Objects;

public final class HideFloatingButtonPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final BasePreferenceFragment fragment;

    public HideFloatingButtonPreferenceListener(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // For example, "true" yields enabled false, and "false" or any other text yields enabled
        // true.
        boolean enabled = !Boolean.parseBoolean(newValue.toString());
        Preference hideInRecording = fragment.findPreference("pref_hide_floating_button_in_rec");
        // Throws NullPointerException if the fragment has no preference with that key.
        Objects.requireNonNull(hideInRecording);
        // Enable the dependent preference only while the floating button is shown
        hideInRecording.setEnabled(enabled);
        AnalyticsLogger event = c.u.AnalyticsHelper.logger(preference.getContext());
        event.eventName = "hide_floating_btn";
        event.setValue(newValue.toString());
        event.send();
        return true;
    }
}
