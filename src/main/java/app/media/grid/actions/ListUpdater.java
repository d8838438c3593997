package app.media.grid.actions;

import j$.util.function.Consumer;

/**
 * Applies the items held by the given ItemsLoadedListener to each MediaListView it runs against.
 */
public final class ListUpdater implements Consumer {

    public final ItemsLoadedListener listState;

    public ListUpdater(ItemsLoadedListener listState) {
        this.listState = listState;
    }

    @Override
    public final void accept(java.lang.Object view) {
        ItemsLoadedListener listState = this.listState;
        ((common.ui.list.selection.MediaListView) view).setItems(listState.items);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
