/*
 * Two roles in one part: as a StateHolder it keeps the Shortcut as its target, so it is attached
 * and detached with the service's other parts; as a LifecycleListener it hears the recorder's
 * events. Only the events that change what the shortcut shows act on it directly. Every other
 * event is passed, with this listener and its argument, to the matching static LifecycleEvents
 * method.
 */
package app.capture.state;

import app.settings.shortcuts.Shortcut;

import com.tools.screenshot.service.CaptureService;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleEvents;
import commons.recorder.LifecycleListener;

/**
 * Bridges service attach and detach and the recording lifecycle to the Shortcut. Attach,
 * detach, failure and stop refresh the shortcut. Resume calls onResumed. The other events go to the
 * LifecycleEvents defaults.
 */
public class RecordShortcutState extends StateHolder<Shortcut> implements LifecycleListener {

    public RecordShortcutState(Shortcut shortcut) {
        target = shortcut;
    }

    @Override
    public void attach(CaptureService captureService) {
        // Refreshing at both ends of the service's life means the shortcut is redone when the
        // service comes and again when it goes.
        target.refresh();
    }

    @Override
    public void detach(CaptureService captureService) {
        target.refresh();
    }

    @Override
    public void onRecordingStarted() {
        LifecycleEvents.onRecordingStarted(this);
    }

    @Override
    public void onRecordingResumed() {
        // Resume is the only event that calls the shortcut with something other than refresh.
        target.onResumed();
    }

    @Override
    public void onRecordingPaused() {
        LifecycleEvents.onRecordingPaused(this);
    }

    /**
     * A failed recording refreshes the shortcut the same way a stop does. The throwable is not passed
     * on.
     */
    @Override
    public void onRecordingFailed(Throwable throwable) {
        target.refresh();
    }

    @Override
    public void onStartFailed(Throwable throwable) {
        // A failure to start, unlike a failure while recording, does not refresh the shortcut; it
        // goes to the defaults with its throwable.
        LifecycleEvents.onStartFailed(this, throwable);
    }

    @Override
    public void onRecordingTick(long time) {
        LifecycleEvents.onRecordingTick(this, time);
    }

    @Override
    public void onPauseFailed(Throwable throwable) {
        LifecycleEvents.onPauseFailed(this, throwable);
    }

    @Override
    public void onResumeFailed(Throwable throwable) {
        LifecycleEvents.onResumeFailed(this, throwable);
    }

    @Override
    public void onRecordingStopped(RecordingFile file) {
        // The recorded file is not passed to the shortcut; stopping only refreshes it.
        target.refresh();
    }

    @Override
    public void onStopFailed(Throwable throwable) {
        LifecycleEvents.onStopFailed(this, throwable);
    }
}
