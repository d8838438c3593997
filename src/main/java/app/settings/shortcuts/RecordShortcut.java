/*
 * Binds the fixed id record_shortcut_id and ACTION to a Context, while publishing and removal come
 * unchanged from AppShortcut through the given manager.
 */
package app.settings.shortcuts;

import android.content.Context;

/**
 * The launcher's "Record" shortcut: starts a screen recording.
 */
public class RecordShortcut extends AppShortcut {
    public static final String ACTION = "record_shortcut_intent_action";

    public final Context context;

    public RecordShortcut(Context context, ShortcutsManager shortcutsManager) {
        super("record_shortcut_id", shortcutsManager, ACTION);
        this.context = context;
    }
}
