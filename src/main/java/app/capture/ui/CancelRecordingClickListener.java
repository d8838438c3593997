/*
 * Click handler that starts the capture service with the ACTION_CANCEL_RECORDING action, using the
 * clicked view's context; one shared instance is used.
 */
package app.capture.ui;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class CancelRecordingClickListener implements View.OnClickListener {

    public static final CancelRecordingClickListener INSTANCE = new CancelRecordingClickListener();

    @Override
    public final void onClick(View view) {
        view.getContext().startService(CaptureService.createIntent(view.getContext()).setAction("ACTION_CANCEL_RECORDING"));
    }
}
