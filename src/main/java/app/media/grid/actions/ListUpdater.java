/*
 * A Consumer that pushes the entries held by an ItemsLoadedListener into a MediaListView; the
 * argument must be a MediaListView or the cast fails.
 */
package app.media.grid.actions;

import java.util.function.Consumer;

public final class ListUpdater implements Consumer {

    public final ItemsLoadedListener action;

    public ListUpdater(ItemsLoadedListener action) {
        this.action = action;
    }

    @Override
    public final void accept(java.lang.Object view) {
        ItemsLoadedListener action = this.action;
        ((common.ui.list.selection.MediaListView) view).setItems(action.items);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
