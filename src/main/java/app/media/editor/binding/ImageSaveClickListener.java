/*
 * Click handler that starts the same save-or-exit flow as a back press by calling showSaveDialog
 * on the presenter.
 */
package app.media.editor.binding;

import android.view.View;

public final class ImageSaveClickListener implements View.OnClickListener
{
  public final EditImagePresenter presenter;

  public ImageSaveClickListener(EditImagePresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v)
  {
    presenter.showSaveDialog();
  }
}
