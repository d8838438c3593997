package app.capture.notification;

import com.tools.screenshot.service.CaptureService;

/**
 * Receives the capture service's attach and detach events, and resets.
 */
public interface CaptureServiceCallback {

    default void onServiceAttached(CaptureService captureService) {
    }

    default void onServiceDetached(CaptureService captureService) {
    }

    default void onServiceReset() {
    }
}
