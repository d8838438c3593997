package app.settings.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import j$.util.function.Supplier;

public final class ShortcutInfoSupplier implements Supplier {
    public final AppShortcut source;

    @Override
    public final Object get() {
        Context context;
        Intent intent;
        Intent[] intents;
        RecordShortcut shortcut = (RecordShortcut) this.source;
        context = shortcut.context;
        c.i.d.c.a info = new c.i.d.c.a();
        info.a = context;
        info.b = "record_shortcut_id";
        info.f = IconCompat.b(context, R.drawable.ic_shortcut_fiber_manual_record);
        info.d = shortcut.context.getString(R.string.record);
        info.e = shortcut.context.getString(R.string.record);
        intent = new Intent(shortcut.context, RecordShortcutIntentReceiverActivity.class);
        // One intent to RecordShortcutIntentReceiverActivity, carrying the shortcut's action.
        info.c = new Intent[]{intent.setAction(shortcut.action)};
        // These checks run after every field is set. Only an empty record string can trip the
        // first one, and the intents array here always has one element.
        if (TextUtils.isEmpty(info.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        intents = info.c;
        if (intents == null || intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return info;
    }

    public ShortcutInfoSupplier(AppShortcut appShortcut) {
        this.source = appShortcut;
    }
}
