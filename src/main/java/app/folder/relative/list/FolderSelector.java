package app.folder.relative.list;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.commons.recycler.ItemAdapter;
import app.common.base.mvp.ViewAction;

/**
 * Marks only the row at index as selected and clears every other row. An index outside the list
 * leaves none selected.
 */
public class FolderSelector implements ViewAction {
  public final int index;

  public FolderSelector(final int index) {
    this.index = index;
  }

  @Override
  public void applyTo(final Object source) {
    final SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) source;

    for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
      final FolderItem item = (FolderItem) fragment.adapter.getItem(i);
      item.selected = this.index == i;
    }

    final ItemAdapter adapter = fragment.adapter;
    // Every row is reported changed so that each one rebinds and shows its new selected state.
    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
  }
}
