/*
 * Clear button of the draw screen: it wipes the drawing and then logs a draw_clear button event.
 */
package recorder.ui.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class ClearClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ClearClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawView.restartDrawing();
        // Logged only after the drawing is restarted, using the button's own context.
        AnalyticsEvent event = AnalyticsEvent.button();
        event.name = "draw_clear";
        c.u.AnalyticsHelper.log(v.getContext(), event);
    }
}
