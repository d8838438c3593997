/*
 * On a preference click it asks the fragment's floatingButtonShortcut to open against that same
 * fragment; the clicked preference is not used.
 */
package app.screenshot.main.settings;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsFragment;

/** Opens the floating button settings through its shortcut (floatingButtonShortcut), which reports the use. */
public final class OpenFloatingButtonSettingsListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public OpenFloatingButtonSettingsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.floatingButtonShortcut.open(fragment);
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
