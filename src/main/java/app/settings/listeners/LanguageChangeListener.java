/*
 * Ends the settings activity when the language preference changes, returning RESULT_OK with a
 * language-changed action so the caller can react.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsFragment;

public final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // requireActivity throws if the fragment is not attached.
        Activity activity = this.fragment.requireActivity();
        Intent intent = new Intent().setAction("com.tools.screenshot.language.changed");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // Returning true lets the preference store the new value.
        return true;
    }

    public LanguageChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
