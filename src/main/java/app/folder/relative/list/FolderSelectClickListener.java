package app.folder.relative.list;

import android.view.View;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import bolts.Task;

import lib.common.recycler.ItemListener;
import com.common.android.core.ui.list.ListItem;

/**
 * Runs FolderSelectTask in the background for the clicked row position and continues with
 * FolderSelectCallback.
 */
public final class FolderSelectClickListener implements ItemListener {

  public final SelectRelativeFolderPathFragment fragment;

  public FolderSelectClickListener(final SelectRelativeFolderPathFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(
      final View itemView,
      final int itemPosition,
      final ListItem clickedItem
  ) {
    // The view model is read from the fragment at click time, not when the listener was created.
    final FolderPresenter presenter = this.fragment.viewModel;
    Task.callInBackground(new FolderSelectTask(presenter, itemPosition))
        .continueWith(new FolderSelectCallback(presenter));
  }
}
