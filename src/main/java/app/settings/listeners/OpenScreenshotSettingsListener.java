/*
 * Preference click handler that navigates from settings to the screenshot settings screen through
 * NavigationHelper.
 */
package app.settings.listeners;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import shared.android.core.app.base.navigation.NavigationHelper;

/**
 * Opens screenshot settings on click. Unlike the screen recorder listener, it reports nothing to
 * recorderSettingsShortcut.
 */
public final class OpenScreenshotSettingsListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The helper is built per click from the fragment's context and NavController, so the
        // fragment must be attached when clicked, or requireContext throws.
        new NavigationHelper(this.fragment.requireContext(), NavHostFragment.findNavController(this.fragment))
                .navigate(R.id.action_settingsFragment3_to_screenshotSettingsFragment);
        // Returning true marks the click as handled.
        return true;
    }

    public OpenScreenshotSettingsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
