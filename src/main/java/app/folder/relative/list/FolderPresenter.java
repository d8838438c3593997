/*
 * View model that owns the folder model and one remove listener shared by all rows.
 */
package app.folder.relative.list;

import lib.common.recycler.ItemListener;
import app.common.mvvm.BaseViewModel;

import java.util.List;

public class FolderPresenter extends BaseViewModel {
  public final FolderModel model;
  public final ItemListener removeListener;

  public FolderPresenter(final FolderModel model) {
    this.model = model;
    removeListener = new FolderRemoveClickListener(this);
  }

  /**
   * Works in place: it overwrites each item's listener and returns the same list object.
   */
  public final List<FolderItem> attachListeners(final List<FolderItem> items) {
    for (final FolderItem item : items) {
      item.listener = removeListener;
    }

    return items;
  }
}
