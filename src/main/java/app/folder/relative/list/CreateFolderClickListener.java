/*
 * Turns the OK press of the add-folder dialog into an AddFolderTask run in the background. The
 * task's result goes to FolderTaskCallback.
 */
package app.folder.relative.list;

import android.content.DialogInterface;

import bolts.Task;

import lib.common.input.TextInput;

import java.util.Optional;

import java.util.Collections;

public final class CreateFolderClickListener implements DialogInterface.OnClickListener {

  public final TextInput input;
  public final FolderPresenter presenter;

  public CreateFolderClickListener(final TextInput input, final FolderPresenter presenter) {
    this.input = input;
    this.presenter = presenter;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    final TextInput input = this.input;
    final FolderPresenter presenter = this.presenter;
    // A null text becomes "", and surrounding spaces are trimmed, so "  x " adds "x".
    final String name =
        Optional.ofNullable(input.text).map(String::trim).orElse("");
    // A blank name starts no task, and the dialog still closes.
    if (!name.isEmpty()) {
      Task.callInBackground(new AddFolderTask(presenter, name)).continueWith(new FolderTaskCallback(presenter));
      Collections.emptyList();
    }
  }
}
