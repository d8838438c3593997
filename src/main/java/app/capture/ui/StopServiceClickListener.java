/*
 * Shared click handler for the stop button while recording; it sends the same toggle-recording
 * intent as the record button but logs nothing.
 */
package app.capture.ui;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class StopServiceClickListener implements View.OnClickListener {

    public static final StopServiceClickListener INSTANCE = new StopServiceClickListener();

    @Override
    public final void onClick(View view) {
        view.getContext().startService(CaptureService.createToggleRecordingIntent(view.getContext()));
    }
}
