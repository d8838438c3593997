package app.media.editor.binding;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.media.editor.image.EditImageFragment;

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
    // Stored on the option first, so the choice is kept even when no brush view exists.
    EditOptionType target = option;
    target.brushAttributes = brushAttributes;
    int color = brushAttributes.getColor();
    h.a.a.c_2 colorView = fragment.photoEditor.e;
    // Each setter is skipped while e is null, and the attributes then live only on the option.
    if (colorView != null)
    {
      colorView.setBrushColor(color);
    }
    float size = brushAttributes.getSize();
    h.a.a.c_2 sizeView = fragment.photoEditor.e;
    if (sizeView != null)
    {
      sizeView.setBrushSize(size);
    }
    int opacityPercentage = brushAttributes.getOpacityPercentage();
    h.a.a.c_2 opacityView = fragment.photoEditor.e;
    if (opacityView != null)
    {
      // Maps percent to an 8-bit alpha: 50 gives (int) 127.5 = 127, and 100 gives 255.
      opacityView.setOpacity((int) (opacityPercentage / 100.0 * 255.0));
    }
    fragment.getBinding().toolbar.setTitle(R.string.draw);
  }
}
