/*
 * Delivers a click on one folder row to a given ItemListener, passing the captured view, position
 * and item unchanged.
 */
package app.folder.relative.list;

import android.view.View;

import lib.common.recycler.ItemListener;

import java.util.function.Consumer;

public final class ItemClickBinder implements Consumer<ItemListener> {

  public final FolderItem item;
  public final View view;
  public final int position;

  public ItemClickBinder(final FolderItem item, final View view, final int position) {
    this.item = item;
    this.view = view;
    this.position = position;
  }

  @Override
  public void accept(final ItemListener listener) {
    listener.onItemClick(view, position, item);
  }
}
