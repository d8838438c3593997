/*
 * Forwards a finished folder list to the presenter's event stream as a FolderListReplacer, so the
 * view swaps its adapter items.
 */
package app.folder.relative.list;

import java.util.function.Consumer;

import java.util.List;

public final class FolderListConsumer implements Consumer<List<FolderItem>> {
  public final FolderPresenter presenter;

  public FolderListConsumer(final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(final List<FolderItem> items) {
    presenter.events.post(new FolderListReplacer(items));
  }
}
