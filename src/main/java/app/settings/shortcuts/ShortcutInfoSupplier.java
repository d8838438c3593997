/*
 * Builds the launcher ShortcutInfoCompat for the record shortcut: a fixed id, the record icon and
 * the record string as both short and long label. It launches RecordShortcutIntentReceiverActivity
 * with the shortcut's action.
 */
package app.settings.shortcuts;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import java.util.function.Supplier;

public final class ShortcutInfoSupplier implements Supplier {
    /**
     * Read on each get call, and each call builds a new ShortcutInfoCompat.
     */
    public final AppShortcut source;

    @Override
    public final Object get() {
        // The held source must be a RecordShortcut; any other AppShortcut fails this cast with
        // ClassCastException.
        RecordShortcut shortcut = (RecordShortcut) this.source;
        Context context = shortcut.context;
        Intent intent = new Intent(shortcut.context, RecordShortcutIntentReceiverActivity.class);
        // One intent to RecordShortcutIntentReceiverActivity, carrying the shortcut's action.
        // build() checks that the label is not empty and that there is an intent.
        return new ShortcutInfoCompat.Builder(context, "record_shortcut_id")
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_fiber_manual_record))
                .setShortLabel(shortcut.context.getString(R.string.record))
                .setLongLabel(shortcut.context.getString(R.string.record))
                .setIntents(new Intent[]{intent.setAction(shortcut.action)})
                .build();
    }

    public ShortcutInfoSupplier(AppShortcut appShortcut) {
        this.source = appShortcut;
    }
}
