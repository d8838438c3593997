/*
 * Applies the brush settings chosen in BrushAttributesDialog. They are stored on the edit option
 * and then pushed to the editor's brush drawing view when one exists. Color, size and opacity are
 * applied in that order, and the toolbar title is set to the draw string after every change.
 */
package app.media.editor.binding;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import ja.burhanrashid52.photoeditor.BrushDrawingView;

public final class BrushAttributesChangeListener implements
        BrushAttributesDialog.OnBrushAttributesChangedListener
{
  public final EditOptionType option;

  public final EditImageFragment fragment;

  public BrushAttributesChangeListener(
          EditOptionType option,
          EditImageFragment fragment)
  {
    this.option = option;
    this.fragment = fragment;
  }

  @Override
  public final void onBrushAttributesChanged(BrushAttributes brushAttributes)
  {
    option.brushAttributes = brushAttributes;
    int color = brushAttributes.getColor();
    BrushDrawingView colorView = fragment.photoEditor.brushDrawingView;
    // Each setter is skipped while brushDrawingView is null, and the attributes then live only on
    // the option.
    if (colorView != null)
    {
      colorView.setBrushColor(color);
    }
    float size = brushAttributes.getSize();
    BrushDrawingView sizeView = fragment.photoEditor.brushDrawingView;
    if (sizeView != null)
    {
      sizeView.setBrushSize(size);
    }
    int opacityPercentage = brushAttributes.getOpacityPercentage();
    BrushDrawingView opacityView = fragment.photoEditor.brushDrawingView;
    if (opacityView != null)
    {
      // Opacity arrives as a percentage and is scaled to the 0 to 255 alpha range; for example, 50
      // gives 50 / 100 * 255 = 127.5, which is truncated to 127.
      opacityView.setOpacity((int) (opacityPercentage / 100.0 * 255.0));
    }
    fragment.getBinding().toolbar.setTitle(R.string.draw);
  }
}
