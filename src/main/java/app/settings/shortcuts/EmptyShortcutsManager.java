/*
 * Every ShortcutsManager call is a no-op, so shortcut code can run unchanged where no platform
 * shortcut service is used.
 */
package app.settings.shortcuts;

import androidx.core.content.pm.ShortcutInfoCompat;

/**
 * Before Android 7.1 there are no app shortcuts.
 */
public class EmptyShortcutsManager implements ShortcutsManager {
    @Override
    public void addShortcut(ShortcutInfoCompat shortcut) {
    }

    @Override
    public void removeShortcut(String id) {
    }

    @Override
    public void reportUsed(String id) {
    }
}
