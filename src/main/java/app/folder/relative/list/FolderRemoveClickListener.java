/*
 * Removes the clicked folder row in the background and passes the new list to FolderTaskCallback.
 * Only the position is used; the view and item arguments are ignored.
 */
package app.folder.relative.list;

import android.view.View;

import bolts.Task;

import lib.common.recycler.ItemListener;
import com.common.android.core.ui.list.ListItem;

import java.util.Collections;

public final class FolderRemoveClickListener implements ItemListener {
  public final FolderPresenter presenter;

  public FolderRemoveClickListener(final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(
      final View itemView,
      final int itemPosition,
      final ListItem clickedItem
  ) {
    final FolderPresenter presenter = this.presenter;
    Task.callInBackground(new RemoveFolderTask(presenter, itemPosition))
        .continueWith(new FolderTaskCallback(presenter));
    Collections.emptyList();
  }
}
