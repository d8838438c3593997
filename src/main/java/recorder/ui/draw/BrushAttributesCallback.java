/*
 * Listener for the brush attributes dialog that copies the chosen color, size and opacity onto the
 * draw activity's draw view. The brush button handler installs it on each dialog it opens, so
 * every confirmed change lands on the same view.
 */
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
    // Color, size and opacity are handed to the draw view for the next strokes.
    activity.binding.drawView.setDrawColor(brushAttributes.getColor());
    // The brush size is applied as the stroke width.
    activity.binding.drawView.setDrawWidth(brushAttributes.getSize());
    activity.binding.drawView.setDrawAlpha(brushAttributes.getOpacity());
  }
}
