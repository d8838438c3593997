/*
 * On first load, splits the model's folder path into rows and selects the deepest one; later calls
 * return the existing rows.
 */
package app.folder.relative.list;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class RootFolderLoadTask implements Callable<List<FolderItem>> {
  public final FolderPresenter presenter;

  public RootFolderLoadTask(final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public List<FolderItem> call() {
    final FolderPresenter presenter = this.presenter;
    final FolderModel model = presenter.model;

    if (model.items.isEmpty()) {
      // For "a/b/c" this gives three rows with c selected; a leading separator yields an empty
      // first name.
      model.setNames(new ArrayList<>(Arrays.asList(model.folderPath.split(File.separator))));
      model.selectIndex(model.items.size() - 1);
    }
    return presenter.attachListeners(model.items);
  }
}
