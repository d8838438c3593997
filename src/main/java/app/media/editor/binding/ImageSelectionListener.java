package app.media.editor.binding;

import android.net.Uri;

import app.common.mvvm.MvvmContract;

/**
 * View callback that opens a chosen image by its Uri.
 */
public interface ImageSelectionListener extends MvvmContract.View
{
  void openImage(Uri imageUri);
}
