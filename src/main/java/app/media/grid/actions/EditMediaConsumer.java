/*
 * Hands the item to a new ItemOpener on the callback's fragment, so editing from action mode and
 * tapping follow the same path.
 */
package app.media.grid.actions;

import java.util.function.Consumer;

/** Opens the one selected item in its editor, as a tap would. */
public final class EditMediaConsumer implements Consumer {

    public final MediaActionModeCallback callback;

    public EditMediaConsumer(MediaActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object item) {
        // Entries that are not grid media items, such as headers, are ignored by ItemOpener.
        new ItemOpener(callback.fragment).accept(item);
    }
}
