/*
 * Holds the DeleteMediaFragment and reads its viewModel and delegate again on every click, so both
 * must be set by the time the user can click.
 */
package app.media.delete.binding;

import android.view.View;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

/**
 * Any click only dismisses through the view-model delegate; the clicked view is ignored.
 */
public final class CancelDeletionClickListener implements View.OnClickListener
{
  public final DeleteMediaFragment fragment;

  public CancelDeletionClickListener(DeleteMediaFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v)
  {
    fragment.viewModel.delegate.dismiss();
  }
}
