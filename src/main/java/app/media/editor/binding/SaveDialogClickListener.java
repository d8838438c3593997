/*
 * Handles the save button of the editor's exit dialog: it looks up the toolbar's save item, passes
 * it to saveImage so a spinner replaces that item, and then logs a save_edited_image dialog event.
 */
package app.media.editor.binding;

import android.content.Context;
import android.content.DialogInterface;

import com.tools.screenshot.R;

import commons.analytics.AnalyticsEvent;

public final class SaveDialogClickListener implements DialogInterface.OnClickListener
{
  public final EditImagePresenter presenter;

  public SaveDialogClickListener(EditImagePresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The toolbar's own save item is passed, so saving from the dialog disables that item just as
    // saving from the menu does.
    presenter.saveImage(
            presenter
                    .fragment
                    .getBinding().toolbar.getMenu().findItem(R.id.save_edited_image)
    );
    Context context = presenter.fragment.requireContext();
    AnalyticsEvent event = AnalyticsEvent.forDialog();
    event.name = "save_edited_image";
    c.u.AnalyticsHelper.log(context, event);
  }
}
