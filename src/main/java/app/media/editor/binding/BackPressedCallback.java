/*
 * Back-press callback that routes the back gesture to the edit-image presenter's save dialog flow
 * instead of the default navigation.
 */
package app.media.editor.binding;

import androidx.activity.OnBackPressedCallback;

public class BackPressedCallback extends OnBackPressedCallback
{
  public final EditImagePresenter presenter;

  public BackPressedCallback(EditImagePresenter editImagePresenter, boolean enabled)
  {
    // The enabled flag decides whether the dispatcher sends back presses here at all.
    super(enabled);
    presenter = editImagePresenter;
  }

  @Override
  public void handleOnBackPressed()
  {
    presenter.showSaveDialog();
  }
}
