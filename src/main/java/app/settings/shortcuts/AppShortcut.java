/*
 * Fills in Shortcut's publishing hooks through its ShortcutsManager: enable builds a
 * ShortcutInfoCompat from this shortcut with ShortcutInfoSupplier and adds it, and disable removes
 * it by id alone.
 */
package app.settings.shortcuts;

import androidx.core.content.pm.ShortcutInfoCompat;

import com.tools.screenshot.settings.SettingsFragment;

/**
 * A dynamic shortcut, published by the app (not opened from the settings screen).
 */
public abstract class AppShortcut extends Shortcut {
    public AppShortcut(String id, ShortcutsManager shortcutsManager, String action) {
        super(id, shortcutsManager, action);
    }

    @Override
    public void open(SettingsFragment settingsFragment) {
        // This kind cannot be opened from settings, so such a call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void enable() {
        shortcutsManager.addShortcut((ShortcutInfoCompat) new ShortcutInfoSupplier(this).get());
    }

    @Override
    public void disable() {
        shortcutsManager.removeShortcut(id);
    }
}
