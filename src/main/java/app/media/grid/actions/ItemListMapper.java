/*
 * Turns a media list's current selection into a list of the selected entries, in the order the
 * selection iterates.
 */
package app.media.grid.actions;

import java.util.function.Function;

import common.ui.list.selection.MediaListView;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper implements Function {

  public static final ItemListMapper INSTANCE = new ItemListMapper();

  @Override public final Object apply(Object o) {
    final MediaListView listView = (MediaListView) o;
    final List<Object> entries = new ArrayList<>();
    for (Object itemId : listView.selectionTracker.getSelection()) {
      // Each selection key is a Uri; the key provider turns it into an adapter position, which
      // getItem resolves to the entry.
      entries.add(listView.getItem(listView.keyProvider.getPosition((android.net.Uri) itemId)));
    }
    return entries;
  }
}
