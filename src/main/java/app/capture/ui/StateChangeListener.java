/*
 * Callback told of a service state switch; the second argument is the previous state.
 */
package app.capture.ui;

import com.tools.screenshot.service.CaptureService;

public interface StateChangeListener {
    void onStateChanged(CaptureService captureService, ServiceState serviceState);
}
