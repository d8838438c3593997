/*
 * Shortcut item for the screen recorder settings. Opening it records a use and navigates there,
 * and the settings screen's own recorder entry also reports a use.
 */
package app.settings.shortcuts;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import shared.android.core.app.base.navigation.NavigationHelper;

public class RecorderSettingsShortcut extends ShortcutItem {
    public RecorderSettingsShortcut(ShortcutsManager shortcutsManager) {
        // This action must equal the launching intent's action for ShortcutActionMatcher to pick
        // this item.
        super("screen_recorder_settings_shortcut_id", shortcutsManager,
                "screen_recorder_settings_shortcut_intent_action");
    }

    @Override
    public void open(SettingsFragment settingsFragment) {
        // The use is reported before navigating.
        reportUsed();
        new NavigationHelper(settingsFragment.requireContext(),
                NavHostFragment.findNavController(settingsFragment)).navigate(
                R.id.action_settingsFragment3_to_screenRecorderSettingsFragment2);
    }

    /** The settings screen opened the recorder settings: counts as a use of this shortcut. */
    public void onScreenRecorderSettingsOpened() {
        reportUsed();
    }
}
