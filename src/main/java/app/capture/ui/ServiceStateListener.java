/*
 * Watches recorder lifecycle events and switches the capture service's state to match. Started or
 * resumed goes to ActiveRecordingState, paused to ResumableRecordingState, and stopped or failed
 * recording back to CaptureActionHandler. Ticks and failures to pause, start, resume or stop go to
 * the default LifecycleEvents handlers. ServiceSetupState.attach sets the service field; until
 * then any switching callback throws.
 */
package app.capture.ui;

import com.tools.screenshot.service.CaptureService;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleEvents;
import commons.recorder.LifecycleListener;

public class ServiceStateListener implements LifecycleListener {

    public CaptureService service;

    @Override
    public void onRecordingStopped(RecordingFile recordingFile) {
        // setState is called on the current state, which reads that state's service as the one to
        // update.
        service.serviceState.setState(new CaptureActionHandler(service));
    }

    @Override
    public void onRecordingStarted() {
        service.serviceState.setState(new ActiveRecordingState(service));
    }

    @Override
    public void onRecordingResumed() {
        service.serviceState.setState(new ActiveRecordingState(service));
    }

    @Override
    public void onRecordingTick(long seconds) {
        LifecycleEvents.onRecordingTick(this, seconds);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        LifecycleEvents.onPauseFailed(this, error);
    }

    @Override
    public void onStartFailed(Throwable error) {
        LifecycleEvents.onStartFailed(this, error);
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        service.serviceState.setState(new CaptureActionHandler(service));
    }

    @Override
    public void onRecordingPaused() {
        service.serviceState.setState(new ResumableRecordingState(service));
    }

    @Override
    public void onResumeFailed(Throwable error) {
        LifecycleEvents.onResumeFailed(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        LifecycleEvents.onStopFailed(this, error);
    }
}
