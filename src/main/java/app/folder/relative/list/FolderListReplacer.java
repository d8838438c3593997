/*
 * Replaces the adapter items of the view, which must be a SelectRelativeFolderPathFragment, with
 * the list it carries.
 */
package app.folder.relative.list;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.common.base.mvp.ViewAction;

import java.util.List;

public class FolderListReplacer implements ViewAction {

  public final List<FolderItem> items;

  public FolderListReplacer(final List<FolderItem> items) {
    this.items = items;
  }

  @Override
  public void applyTo(final Object view) {
    ((SelectRelativeFolderPathFragment) view).adapter.setItems(this.items);
  }
}
