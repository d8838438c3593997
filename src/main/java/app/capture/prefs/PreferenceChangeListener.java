/*
 * Passes a preference change to the sticky-notification toggle as a boolean, using the
 * preference's context. Any throwable is logged and reported as false, which makes the preference
 * reject the new value.
 */
package app.capture.prefs;

import androidx.preference.Preference;

import com.tools.screenshot.service.preferences.ToggleServiceStickyNotificationPreference;

import java.util.Objects;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final ToggleServiceStickyNotificationPreference toggle;

    public PreferenceChangeListener(ToggleServiceStickyNotificationPreference toggle) {
        this.toggle = toggle;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Objects.requireNonNull(toggle);
        try {
            // Boolean.parseBoolean gives true only for "true", in any case, so "1" is passed as
            // false; a null value throws at toString and the change is rejected.
            toggle.updateStickyNotification(preference.getContext(), Boolean.parseBoolean(obj.toString()));
            return true;
        } catch (Throwable th) {
            timber.log.Timber.e(th);
            return false;
        }
    }
}
