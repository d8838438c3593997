/*
 * Undo button handler that asks the draw view to undo and logs a draw_undo_last button event using
 * the clicked view's context.
 */
package recorder.ui.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class UndoClickListener implements View.OnClickListener
{
  public final DrawActivity activity;

  public UndoClickListener(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onClick(final View v)
  {
    this.activity.binding.drawView.undo();

    AnalyticsEvent event = AnalyticsEvent.button();
    event.name = "draw_undo_last";
    c.u.AnalyticsHelper.log(v.getContext(), event);
  }
}
