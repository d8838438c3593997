package app.settings.shortcuts;

/**
 * Shortcuts that can only be opened. Both enable and disable always throw
 * UnsupportedOperationException.
 */
public abstract class ShortcutItem extends Shortcut {

    public ShortcutItem(
            String shortcutId,
            ShortcutsManager shortcutManagerProvider,
            String action
    ) {
        super(shortcutId, shortcutManagerProvider, action);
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
