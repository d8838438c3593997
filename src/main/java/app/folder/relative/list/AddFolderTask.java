/*
 * Appends a new, removable folder row one level deeper than the current last row, selects it, and
 * returns the model's list with the shared remove listener attached.
 */
package app.folder.relative.list;

import java.util.List;
import java.util.concurrent.Callable;

public final class AddFolderTask implements Callable<List<FolderItem>> {

  public final FolderPresenter presenter;
  public final String name;

  public AddFolderTask(final FolderPresenter presenter, final String name) {
    this.presenter = presenter;
    this.name = name;
  }

  @Override
  public List<FolderItem> call() {
    final FolderPresenter presenter = this.presenter;
    final String name = this.name;
    final FolderModel model = presenter.model;
    // With 3 rows present, the new row's indent is (3 + 1) * INDENT = 4 * INDENT.
    final int indent = (model.items.size() + 1) * FolderModel.INDENT;

    model.items.add(new FolderItem(name, indent, true));
    model.selectIndex(model.items.size() - 1);

    return presenter.attachListeners(model.items);
  }
}
