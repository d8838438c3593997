/*
 * Menu handler for the draw activity that maps six menu item ids to DrawView drawing tools (pen,
 * line, rectangle, circle, ellipse, arrow) and records which one was picked. The view's tool
 * changes before the analytics event is built, so the logging step cannot stop the switch from
 * taking effect, and every case ends by consuming the click.
 */
package recorder.ui.draw;

import android.view.MenuItem;
import com.byox.drawview.enums.DrawingTool;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class DrawMenuItemListener implements MenuItem.OnMenuItemClickListener
{
  public final DrawActivity activity;

  public DrawMenuItemListener(final DrawActivity activity) {this.activity = activity;}

  /**
   * Each known item sets the draw view's tool and logs a menu event named after the shape, returning
   * true to consume the click. Unknown ids return false, log nothing and leave the view unchanged.
   */
  @Override public final boolean onMenuItemClick(final MenuItem menuItem)
  {
    // Each matching case builds a new event, so no name or field carries over from an earlier
    // click.
    AnalyticsEvent event;

    switch (menuItem.getItemId())
    {
      case R.id.pen:
        activity.binding.drawView.setDrawingTool(DrawingTool.PEN);

        // Events go through the activity as context and are named draw_ plus the shape.
        event = AnalyticsEvent.menuItem();
        event.name = "draw_pen";
        c.u.AnalyticsHelper.log(activity, event);

        return true;
      case R.id.line:
        activity.binding.drawView.setDrawingTool(DrawingTool.LINE);

        event = AnalyticsEvent.menuItem();
        event.name = "draw_line";
        c.u.AnalyticsHelper.log(activity, event);

        return true;
      case R.id.rectangle:
        activity.binding.drawView.setDrawingTool(DrawingTool.RECTANGLE);

        event = AnalyticsEvent.menuItem();
        // The rectangle event is named draw_rect rather than spelling the shape out as the other
        // cases do.
        event.name = "draw_rect";
        c.u.AnalyticsHelper.log(activity, event);

        return true;
      case R.id.circle:
        activity.binding.drawView.setDrawingTool(DrawingTool.CIRCLE);

        event = AnalyticsEvent.menuItem();
        event.name = "draw_circle";
        c.u.AnalyticsHelper.log(activity, event);
        return true;
      case R.id.ellipse:
        activity.binding.drawView.setDrawingTool(DrawingTool.ELLIPSE);

        event = AnalyticsEvent.menuItem();
        event.name = "draw_ellipse";
        c.u.AnalyticsHelper.log(activity, event);
        return true;
      case R.id.arrow:
        activity.binding.drawView.setDrawingTool(DrawingTool.ARROW);

        event = AnalyticsEvent.menuItem();
        event.name = "draw_arrow";
        c.u.AnalyticsHelper.log(activity, event);

        return true;
    }

    // Returning false lets the menu pass the click on to any other handler.
    return false;
  }
}
