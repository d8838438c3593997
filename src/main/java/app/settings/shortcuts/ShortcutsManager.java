/*
 * add takes a full ShortcutInfoCompat; remove and reportUsed need only the id.
 */
package app.settings.shortcuts;

import androidx.core.content.pm.ShortcutInfoCompat;

public interface ShortcutsManager {
    void addShortcut(ShortcutInfoCompat shortcut);

    void removeShortcut(String id);

    void reportUsed(String id);
}
