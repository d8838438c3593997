/*
 * Redo button handler that asks the draw view to redo and logs a draw_redo_last button event using
 * the clicked view's context.
 */
package recorder.ui.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class RedoClickListener implements View.OnClickListener
{
  public final DrawActivity activity;

  public RedoClickListener(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onClick(final View v)
  {
    this.activity.binding.drawView.redo();

    AnalyticsEvent event = AnalyticsEvent.button();
    event.name = "draw_redo_last";
    c.u.AnalyticsHelper.log(v.getContext(), event);
  }
}
