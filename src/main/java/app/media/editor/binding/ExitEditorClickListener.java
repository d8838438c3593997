/*
 * Handles the exit button of the editor's dialog: it finishes the hosting activity and logs an
 * exit_photo_editor dialog event.
 */
package app.media.editor.binding;

import android.content.Context;
import android.content.DialogInterface;

import commons.analytics.AnalyticsEvent;

public final class ExitEditorClickListener implements DialogInterface.OnClickListener
{
  public final EditImagePresenter presenter;

  public ExitEditorClickListener(EditImagePresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    presenter.fragment.requireActivity().finish();
    // finish only schedules the activity to close, so the fragment can still supply a context
    // here.
    Context androidContext = presenter.fragment.requireContext();
    AnalyticsEvent event = AnalyticsEvent.forDialog();
    event.name = "exit_photo_editor";
    c.u.AnalyticsHelper.log(androidContext, event);
  }
}
