/*
 * Backs ShortcutsManager with the platform ShortcutManager, wrapping each single shortcut or id in
 * a one-element list for its list-taking calls.
 */
package app.settings.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.Collections;

/**
 * The platform's dynamic-shortcut calls exist from API 25, so instances must only be created on
 * such devices.
 */
@TargetApi(25)
public class SystemShortcutsManager implements ShortcutsManager {
    public final ShortcutManager shortcutManager;

    public SystemShortcutsManager(ShortcutManager shortcutManager, Context context) {
        this.shortcutManager = shortcutManager;
    }

    @Override
    public void addShortcut(ShortcutInfoCompat shortcut) {
        // toShortcutInfo turns the compat object into the platform ShortcutInfo that
        // addDynamicShortcuts accepts.
        shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcut.toShortcutInfo()));
    }

    @Override
    public void removeShortcut(String id) {
        shortcutManager.removeDynamicShortcuts(Collections.singletonList(id));
    }

    @Override
    public void reportUsed(String id) {
        shortcutManager.reportShortcutUsed(id);
    }
}
