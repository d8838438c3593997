/*
 * Brush button handler that switches the draw view into drawing mode, opens the brush attributes
 * dialog seeded with the view's current paint, and logs a button event.
 */
package recorder.ui.draw;

import android.view.View;
import com.byox.drawview.enums.DrawingMode;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class DrawToolClickListener implements View.OnClickListener
{
  public final DrawActivity activity;

  public DrawToolClickListener(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onClick(final View view)
  {
    activity.binding.drawView.setDrawingMode(DrawingMode.DRAW);

    BrushAttributesDialog dialog = new BrushAttributesDialog();
    // Seeding from the current paint parameters makes the dialog open on what the view already
    // uses.
    dialog.brushAttributes = BrushAttributes.of(activity.binding.drawView.getCurrentPaintParams());
    // Changes from the dialog come back through this callback, which updates the draw view.
    dialog.listener = new BrushAttributesCallback(activity);
    dialog.show(activity.getSupportFragmentManager(), "brush_attributes");

    AnalyticsEvent event = AnalyticsEvent.button();
    event.name = "draw_brush_attrs";
    c.u.AnalyticsHelper.log(view.getContext(), event);
  }
}
