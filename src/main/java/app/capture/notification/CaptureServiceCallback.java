package app.capture.notification;

import com.tools.screenshot.service.CaptureService;

/**
 * Receives the capture service's attach and detach events, and resets.
 */
public interface CaptureServiceCallback {

    void onServiceAttached(CaptureService captureService);

    void onServiceDetached(CaptureService captureService);

    void onServiceReset();
}
