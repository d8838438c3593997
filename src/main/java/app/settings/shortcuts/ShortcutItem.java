/*
 * Base for shortcuts reached from settings, which are only opened and reported; enable and disable
 * always throw UnsupportedOperationException.
 */
package app.settings.shortcuts;

public abstract class ShortcutItem extends Shortcut {

    public ShortcutItem(
            String shortcutId,
            ShortcutsManager shortcutsManager,
            String action
    ) {
        super(shortcutId, shortcutsManager, action);
    }

    @Override
    public void enable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disable() {
        throw new UnsupportedOperationException();
    }
}
