package app.capture.notification;

import com.tools.screenshot.service.CaptureService;

/**
 * Receives the capture service's connection, state changes and disconnection.
 */
public interface CaptureServiceCallback {

    default void onServiceStateChanged(CaptureService captureService) {
    }

    default void onServiceConnected(CaptureService captureService) {
    }

    default void onServiceDisconnected() {
    }
}
