/*
 * Shortcut item that, when opened from settings, records the use and then starts the
 * floating-button customization activity.
 */
package app.settings.shortcuts;

import android.content.Intent;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

public class FloatingButtonShortcut extends ShortcutItem {
    public FloatingButtonShortcut(ShortcutsManager shortcutsManager) {
        // The action passed here must equal the launching intent's action for
        // ShortcutActionMatcher to pick this item.
        super("floating_button_settings_shortcut_id", shortcutsManager,
                "floating_btn_settings_shortcut_intent_action");
    }

    @Override
    public void open(SettingsFragment settingsFragment) {
        reportUsed();
        settingsFragment
                .startActivity(
                        new Intent(settingsFragment.requireContext(),
                                CustomizeFloatingButtonActivity.class));
    }
}
