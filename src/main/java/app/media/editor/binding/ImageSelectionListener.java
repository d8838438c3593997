/*
 * View contract for a screen that opens an image given its Uri.
 */
package app.media.editor.binding;

import android.net.Uri;

import com.common.android.core.ui.mvp.MvpContract;

public interface ImageSelectionListener extends MvpContract.View
{
  void openImage(Uri imageUri);
}
