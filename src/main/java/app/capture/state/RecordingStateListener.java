/*
 * Contract for a part that is attached to the service it will follow.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

/**
 * A part that follows a capture service once attached to it.
 */
public interface RecordingStateListener {
    void attach(CaptureService captureService);
}
