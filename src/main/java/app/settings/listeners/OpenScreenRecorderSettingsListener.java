/*
 * Preference click handler that navigates from the settings screen to the screen recorder settings
 * and credits the recorder settings shortcut with a use.
 */
package app.settings.listeners;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import shared.android.core.app.base.navigation.NavigationHelper;

public final class OpenScreenRecorderSettingsListener implements Preference.OnPreferenceClickListener {
    /**
     * Supplies the context, the NavController and recorderSettingsShortcut on each click.
     */
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Navigation runs first, then recorderSettingsShortcut is told the screen was opened. The shortcut
        // path skips that report.
        SettingsFragment settingsFragment = this.fragment;
        // A new NavigationHelper is built per click from the fragment's current context and
        // NavController.
        new NavigationHelper(settingsFragment.requireContext(), NavHostFragment.findNavController(settingsFragment))
                .navigate(R.id.action_settingsFragment3_to_screenRecorderSettingsFragment2);
        settingsFragment.recorderSettingsShortcut.onScreenRecorderSettingsOpened();
        // Returning true marks the click as handled.
        return true;
    }

    public OpenScreenRecorderSettingsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
