/*
 * Injection provider that picks a ShortcutsManager by platform level: a SystemShortcutsManager
 * over the system ShortcutManager on API 25 and up, otherwise an EmptyShortcutsManager.
 */
package app.settings.shortcuts;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import lib.common.ViewUtils;

public final class ShortcutManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        Object manager;
        // The Context is taken from the injected provider on every get, and each call creates a
        // new manager.
        Context context = this.contextProvider.get();
        // ShortcutManager exists from API 25 on
        if (ViewUtils.isSdkAtLeast(Build.VERSION_CODES.N_MR1)) {
            manager = new SystemShortcutsManager((ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE), context);
        } else {
            manager = new EmptyShortcutsManager();
        }
        return manager;
    }

    public ShortcutManagerProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
