/*
 * Keeps a shortcut's id, action and manager, and leaves open, enable and disable to subclasses;
 * reportUsed passes the id to the manager, and onResumed and refresh both end in enable.
 */
package app.settings.shortcuts;

import com.tools.screenshot.settings.SettingsFragment;

/**
 * An app shortcut: its id, the intent action it starts the app with, and what it does.
 */
public abstract class Shortcut {
    public final String id;
    public final ShortcutsManager shortcutsManager;
    public final String action;

    public Shortcut(String id, ShortcutsManager shortcutsManager, String action) {
        this.id = id;
        this.shortcutsManager = shortcutsManager;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public abstract void open(SettingsFragment settingsFragment);

    public abstract void enable();

    public abstract void disable();

    public void reportUsed() {
        // With EmptyShortcutsManager this call has no effect.
        shortcutsManager.reportUsed(id);
    }

    /**
     * Publishes the shortcut again (the capture service does on start, stop and end).
     */
    public void refresh() {
        enable();
    }

    public void onResumed() {
        // Resuming re-publishes the shortcut, so for an AppShortcut it is added again each time.
        refresh();
    }
}
