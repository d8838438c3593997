/*
 * Reads the chosen value as a String and passes it to ThemePreference.apply. Returning true lets
 * the preference store the new value.
 */
package app.library.android.commons.theme;

import androidx.preference.Preference;

import com.abatra.library.android.materialcore.ThemePreference;

/** Applies the chosen theme at once (AppCompat recreates the shown screens). */
public class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference preference;

    public ThemeChangeListener(ThemePreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A value that is not a String throws ClassCastException.
        ThemePreference.apply((String) newValue);
        return true;
    }
}
