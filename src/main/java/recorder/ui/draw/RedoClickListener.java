package recorder.ui.draw;

import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

import java.util.Objects;

public final class RedoClickListener implements View.OnClickListener
{
  public final DrawActivity activity;

  public RedoClickListener(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onClick(final View v)
  {
    DrawActivity activity = this.activity;

    // Redo advances only while K is below the last index of J. For example, with three entries, K
    // of 1 becomes 2, and K of 2 stays.
    if (activity.binding.drawView.K < activity.binding.drawView.J.size() - 1)
    {
      DrawView view = activity.binding.drawView;
      if (view.K > view.J.size() - 1)
      {
        view.invalidate();
      }
      else
      {
        view.K++;
        view.L = -1;

        // every history entry up to the new position must be present
        for (int i = 0; i < view.K + 1; i++) {
          Objects.requireNonNull(view.J.get(i));
        }

        view.invalidate();
      }
    }

    // The event is logged even when nothing was redone.
    AnalyticsEvent event = AnalyticsEvent.button();
    event.name = "draw_redo_last";
    c.u.h_2.w(v.getContext(), event);
  }
}
