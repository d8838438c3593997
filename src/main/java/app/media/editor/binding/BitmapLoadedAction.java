package app.media.editor.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.common.base.mvp.ViewAction;

public class BitmapLoadedAction implements ViewAction
{
  public final Bitmap bitmap;

  public BitmapLoadedAction(Bitmap bitmap)
  {
    this.bitmap = bitmap;
  }

  /**
   * Puts the loaded bitmap into an IMAGE view from the editor, wires the view's touch listener
   * with its border and close views, then hands the view back with the same IMAGE type.
   */
  @Override
  public void applyTo(Object target)
  {
    h.a.a.o_2 helper = ((EditImageFragment) target).photoEditor;
    Bitmap newBitmap = bitmap;
    h.a.a.a0 caller = h.a.a.a0.IMAGE;
    View rootView = helper.d(caller);
    ImageView imageView = (ImageView) rootView.findViewById(R.id.imgPhotoEditorImage);
    FrameLayout borderView = (FrameLayout) rootView.findViewById(R.id.frmBorder);
    ImageView closeTextView = (ImageView) rootView.findViewById(R.id.imgPhotoEditorClose);
    imageView.setImageBitmap(newBitmap);
    h.a.a.i_2 rotateListener = helper.e();
    // Set before the listener is attached, so the first touch already sees it.
    rotateListener.o = new h.a.a.l_2(helper,
                    borderView, closeTextView);
    rootView.setOnTouchListener(rotateListener);
    helper.c(rootView, caller);
  }
}
