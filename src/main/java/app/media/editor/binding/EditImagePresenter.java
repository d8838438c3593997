/*
 * Drives the exit and save flows of the edit-image screen for EditImageFragment. showSaveDialog
 * either closes the filter panel or shows an exit dialog, and the dialog's save button, when it
 * has a listener, leads to saveImage. saveImage swaps the save menu item for a spinner and asks
 * PhotoEditor for a bitmap. It then saves that bitmap on a background bolts task, and the results
 * come back as actions on the fragment's view model.
 */
package app.media.editor.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.common.mvvm.ActionContinuation;
import app.common.mvvm.BaseViewModel;
import app.common.unit.DimensionUnit;
import app.support.Utils;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public class EditImagePresenter
{
  public final EditImageFragment fragment;

  public EditImagePresenter(EditImageFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void showSaveDialog()
  {
    if (fragment.filterPanel.filtersShown)
    {
      // Return to the option list instead of leaving the editor.
      ImageOptionsHolder optionsHolder = fragment.optionsHolder;
      TransitionManager.beginDelayedTransition(optionsHolder.fragment.getBinding().contentLayout, null);

      optionsHolder.fragment.getBinding().recyclerView.setAdapter(optionsHolder.optionsAdapter);
      fragment.filterPanel.filtersShown = false;
    }
    else
    {
      Context context = fragment.requireContext();
      DialogInterface.OnClickListener exitListener = new ExitEditorClickListener(this);
      DialogInterface.OnClickListener saveListener = null;
      // The save button gets a listener only while the save item has no action view; once
      // saveImage has put a progress bar there, the button has a null listener and pressing it
      // only closes the dialog.
      if (fragment.getBinding().toolbar.getMenu().findItem(
              R.id.save_edited_image).getActionView() == null)
      {
        saveListener = new SaveDialogClickListener(this);
      }

      MaterialAlertDialogBuilder builder = Utils.exitDialogBuilder(context, exitListener);

      builder.setPositiveButton(R.string.save, saveListener);
      builder.create().show();
    }
  }

  public void saveImage(MenuItem item)
  {
    DimensionUnit unit = DimensionUnit.DP;
    // The progress bar is a square 24 dp on each side, converted to pixels.
    int dimen = unit.toPx(24);
    ProgressBar progressBar = new ProgressBar(fragment.requireContext());
    progressBar.setLayoutParams(new ViewGroup.LayoutParams(dimen, dimen));
    item.setActionView(progressBar);
    // Disabling the item keeps it from being pressed again while the save runs.
    item.setEnabled(false);
    PhotoEditor photoEditor = fragment.photoEditor;
    OnSaveBitmap listener = new OnSaveBitmap()
    {
      @Override
      public void onBitmapReady(Bitmap bitmap)
      {
        MediaEditPresenter delegate = fragment.viewModel;
        // The save runs off the main thread, and its result is passed to an ActionContinuation
        // built on the same view model.
        bolts.Task.callInBackground(new BitmapSaveTask(
                delegate,
                bitmap)).continueWith(new ActionContinuation(delegate));
      }

      @Override
      public void onFailure(Exception exception)
      {
        BaseViewModel viewModel = fragment.viewModel;

        // Failures are logged and reported to the view model as SaveFailedAction.
        timber.log.Timber.e(exception);
        viewModel.actions.send(new SaveFailedAction());
      }
    };
    new PhotoEditorBitmapSaver(photoEditor)
            .saveBitmap(listener);
  }
}
