/*
 * Holds the injected shortcuts and opens at most one of them, one whose action matches the
 * activity's launch intent, on the first applyShortcuts call only.
 */
package app.settings.shortcuts;

import com.tools.screenshot.settings.SettingsFragment;

import app.common.mvvm.BaseViewModel;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShortcutsInitializer extends BaseViewModel {

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Set<Shortcut> shortcuts;

    public ShortcutsInitializer(Set<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    // Opens the shortcut whose action started the activity, only on the first call
    public void applyShortcuts(SettingsFragment fragment) {
        // getAndSet flips the flag atomically, so repeated calls never open a shortcut twice. A
        // first call that finds no match still uses up the flag.
        if (!this.initialized.getAndSet(true)) {
            this.shortcuts.stream()
                    .filter(new ShortcutActionMatcher(fragment))
                    .findFirst()
                    .ifPresent(new FragmentShortcutConsumer(fragment));
        }
    }
}
