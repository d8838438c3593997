/*
 * Toggles select-all on a media list: it collects the non-null key of every adapter position, then
 * clears the selection or selects all keys, and finally redraws every row.
 */
package app.media.grid.actions;

import java.util.Optional;
import java.util.function.Consumer;

import common.ui.list.selection.MediaListView;

import java.util.Collection;
import java.util.HashSet;

public final class SelectionSyncer implements Consumer {

  public static final SelectionSyncer INSTANCE = new SelectionSyncer();

  @Override public final void accept(Object o) {
    final MediaListView listView = (MediaListView) o;
    final Collection<Object> currentlyVisible = new HashSet<>();
    for (int index = 0; index < listView.getItemCount(); index++) {
      Optional.ofNullable(listView.keyProvider.getKey(index))
          .ifPresent(currentlyVisible::add);
    }

    // Comparing counts decides the toggle: with 10 keyed items and 10 selected it clears, and with
    // 3 selected it selects all 10.
    final boolean unselectAll =
        listView.selectionTracker.getSelection().size() == currentlyVisible.size();

    if (unselectAll) {
      //选择器clear

      listView.selectionTracker.clearSelection();

    } else {
      // Select every key, notifying only for keys that were not selected yet
      listView.selectionTracker.setItemsSelected((Iterable) currentlyVisible, true);
    }

    // Rebinding every row makes the new checked state visible after either branch.
    listView.notifyItemRangeChanged(0, listView.getItemCount());
  }
}
