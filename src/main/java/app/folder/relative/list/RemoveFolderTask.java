/*
 * Removes the row at a position, keeps the selection on the same folder where it can, and returns
 * the rebuilt list with listeners attached.
 */
package app.folder.relative.list;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoveFolderTask implements Callable<List<FolderItem>> {

  public final FolderPresenter presenter;
  public final int position;

  public RemoveFolderTask(final FolderPresenter presenter, final int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public List<FolderItem> call() {
    final FolderPresenter presenter = this.presenter;
    final int position = this.position;
    final FolderModel model = presenter.model;

    // The first row is the root. Removing it throws, so the background task fails instead of
    // returning a list.
    if (position == 0) {
      throw new RuntimeException(
          model.items.get(0).name + " is root folder. Root folder cannot be removed."
      );
    }

    final List<String> names = new ArrayList<>();
    int targetIndex = -1;
    for (int i = 0; i < model.items.size(); i++) {
      final FolderItem item = model.items.get(i);
      if (i != position) {
        names.add(item.name);
      }
      // If several rows are flagged, the last selected one wins.
      if (item.selected) {
        targetIndex = i;
      }
    }

    model.setNames(names);

    // Keep the selection on the same folder; fall back to the root if none was selected.
    if (targetIndex < 0) {
      targetIndex = 0;
    } else if (targetIndex == position) {
      // For rows [a,b,c] with b selected, removing b selects a (1 - 1 = 0), and removing a while c
      // is selected shifts the index from 2 to 1.
      targetIndex = position - 1;
    } else if (position < targetIndex) {
      targetIndex--;
    }

    model.selectIndex(targetIndex);

    return presenter.attachListeners(model.items);
  }
}
