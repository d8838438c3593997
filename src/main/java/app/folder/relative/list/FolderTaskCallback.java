package app.folder.relative.list;

import d.d_2;
import d.h_2;

import lib.common.ViewUtils;

import java.util.Optional;

/**
 * Shared continuation for add and remove tasks.
 */
public final class FolderTaskCallback implements d_2 {
  public final FolderPresenter presenter;

  public FolderTaskCallback(final FolderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object a(final h_2 task) {
    // A null result from resultOf posts nothing.
    Optional.ofNullable((java.util.List<FolderItem>) ViewUtils.resultOf(task)).ifPresent(new FolderListConsumer(presenter));
    return null;
  }
}
