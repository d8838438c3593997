/*
 * A stateless Consumer that calls refresh on a MediaListView; the shared instance is passed to
 * Optional.ifPresent, so refresh runs only when a list view exists.
 */
package app.media.grid.actions;

import java.util.function.Consumer;

public final class ListRefresher implements Consumer {
    public static final ListRefresher instance = new ListRefresher();

    public ListRefresher() {
    }

    @Override
    public final void accept(java.lang.Object view) {
        ((common.ui.list.selection.MediaListView) view).refresh();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
