/*
 * Bolts continuation that takes a folder task's list result and, if it is not null, posts it for
 * display.
 */
package app.folder.relative.list;

import bolts.Continuation;
import bolts.Task;

import lib.common.ViewUtils;

import java.util.Optional;

public final class FolderTaskCallback implements Continuation {
  public final FolderPresenter presenter;

  public FolderTaskCallback(final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object then(final Task task) {
    // A null result posts nothing, and the view keeps its old list.
    Optional.ofNullable((java.util.List<FolderItem>) ViewUtils.resultOf(task)).ifPresent(new FolderListConsumer(presenter));
    return null;
  }
}
