package app.capture.ui;

import com.tools.screenshot.service.CaptureService;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleEvents;
import commons.recorder.LifecycleListener;

/**
 * Maps recording lifecycle events to service states. Start and resume go to ActiveRecordingState,
 * pause goes to ResumableRecordingState, and stop or failure returns to CaptureActionHandler.
 * Other failures go to the defaults.
 */
public class ServiceStateListener implements LifecycleListener {

    public CaptureService service;

    /**
     * service must be set before any event arrives, or these handlers throw NullPointerException.
     */
    @Override
    public void onRecordingStopped(RecordingFile recordingFile) {
        CaptureService captureService = this.service;
        captureService.serviceState.setState(new CaptureActionHandler(captureService));
    }

    @Override
    public void onRecordingStarted() {
        CaptureService captureService = this.service;
        captureService.serviceState.setState(new ActiveRecordingState(captureService));
    }

    @Override
    public void onRecordingResumed() {
        CaptureService captureService = this.service;
        captureService.serviceState.setState(new ActiveRecordingState(captureService));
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
        CaptureService captureService = this.service;
        captureService.serviceState.setState(new CaptureActionHandler(captureService));
    }

    @Override
    public void onRecordingPaused() {
        CaptureService captureService = this.service;
        captureService.serviceState.setState(new ResumableRecordingState(captureService));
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
