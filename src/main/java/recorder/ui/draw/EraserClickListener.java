/*
 * Eraser button of the draw screen: it switches the drawing view to ERASER mode, then logs a
 * draw_eraser button event through AnalyticsHelper.
 */
package recorder.ui.draw;

import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import commons.analytics.AnalyticsEvent;

public final class EraserClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public EraserClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view stays in eraser mode until another button, such as shapes, sets the mode again.
        activity.binding.drawView.setDrawingMode(DrawingMode.ERASER);
        AnalyticsEvent event = AnalyticsEvent.button();
        event.name = "draw_eraser";
        c.u.AnalyticsHelper.log(v.getContext(), event);
    }
}
