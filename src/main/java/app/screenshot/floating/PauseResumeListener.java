/*
 * Click handler that toggles pause on the service's state with the floating_view source tag;
 * onTogglePause decides between pausing and resuming.
 */
package app.screenshot.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class PauseResumeListener implements View.OnClickListener {
    public final CaptureService service;

    public PauseResumeListener(CaptureService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.serviceState.onTogglePause("floating_view");
    }
}
