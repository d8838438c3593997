package recorder.ui.draw;

import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

import java.util.Objects;

public final class UndoClickListener implements View.OnClickListener
{
  public final DrawActivity activity;

  public UndoClickListener(final DrawActivity activity) {this.activity = activity;}

  @Override public final void onClick(final View v)
  {
    DrawActivity activity = this.activity;

    // K may step down to -1. For example, K of 0 with a non-empty J becomes -1, and the check loop
    // then runs zero times.
    if (activity.binding.drawView.K > -1 && activity.binding.drawView.J.size() > 0)
    {
      DrawView view = activity.binding.drawView;
      if (view.K > -1 && view.J.size() > 0)
      {
        view.K--;
        view.L = -1;

        // every history entry up to the new position must be present
        for (int i = 0; i < view.K + 1; i++) {
          Objects.requireNonNull(view.J.get(i));
        }

        view.invalidate();
      }
      else
      {
        view.invalidate();
      }
    }

    // The event is logged even when nothing was undone.
    AnalyticsEvent event = AnalyticsEvent.button();
    event.name = "draw_undo_last";
    c.u.h_2.w(v.getContext(), event);
  }
}
