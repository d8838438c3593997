package recorder.ui.draw;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

public final class BrushAttributesCallback implements BrushAttributesDialog.OnBrushAttributesChangedListener
{
  public final DrawActivity activity;

  public BrushAttributesCallback(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onBrushAttributesChanged(final BrushAttributes brushAttributes)
  {
    DrawActivity activity = this.activity;

    // Color, size and opacity are copied straight onto the draw view's fields. No invalidate
    // happens here.
    activity.binding.drawView.j = brushAttributes.getColor();
    activity.binding.drawView.k = brushAttributes.getSize();
    activity.binding.drawView.l = brushAttributes.getOpacity();
  }
}
