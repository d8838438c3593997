/*
 * View action that places a freshly loaded bitmap into the photo editor of EditImageFragment. It
 * takes an IMAGE-type layout from PhotoEditor and fills its image view. It then wires the editor's
 * shared multi-touch listener with a gesture control that knows the border and close views, and
 * adds the layout to the editor's parent last.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.common.base.mvp.ViewAction;

import ja.burhanrashid52.photoeditor.ImageGestureControl;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;

public class BitmapLoadedAction implements ViewAction
{
  public final Bitmap bitmap;

  public BitmapLoadedAction(Bitmap bitmap)
  {
    this.bitmap = bitmap;
  }

  @Override
  public void applyTo(Object target)
  {
    PhotoEditor photoEditor = ((EditImageFragment) target).photoEditor;
    ViewType viewType = ViewType.IMAGE;
    View rootView = photoEditor.getLayout(viewType);
    ImageView imageView = (ImageView) rootView.findViewById(R.id.imgPhotoEditorImage);
    FrameLayout borderView = (FrameLayout) rootView.findViewById(R.id.frmBorder);
    ImageView closeView = (ImageView) rootView.findViewById(R.id.imgPhotoEditorClose);
    imageView.setImageBitmap(bitmap);
    MultiTouchListener touchListener = photoEditor.getMultiTouchListener();
    // The gesture control is set on the listener before the listener is attached, so the first
    // touch on the new image already reaches the border and close views.
    touchListener.onGestureControl = new ImageGestureControl(photoEditor,
                    borderView, closeView);
    rootView.setOnTouchListener(touchListener);
    photoEditor.addViewToParent(rootView, viewType);
  }
}
