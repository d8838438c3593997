/*
 * Opens a given shortcut against the held settings fragment; ShortcutsInitializer applies it to
 * the matched shortcut.
 */
package app.settings.shortcuts;

import com.tools.screenshot.settings.SettingsFragment;

import java.util.function.Consumer;

public final class FragmentShortcutConsumer implements Consumer {
    public final SettingsFragment fragment;

    /**
     * Any input that is not a Shortcut fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((Shortcut) obj).open(this.fragment);
    }

    public FragmentShortcutConsumer(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
