/*
 * Combines screen-recording callbacks with PresenterListener's screenshot events and ServiceItem,
 * so one object can be added to an ObservableHolder through onItem. Every method is a default
 * no-op, and several events exist under alias names, so an implementer overrides only the names it
 * needs.
 */
package commons.recorder;

import app.service.item.ServiceItem;
import commons.android.recorder.RecordingFile;
import commons.presenter.PresenterListener;
import lib.capture.core.video.RecordingResult;

/**
 * Observer of a screen recording. The recorder calls every name an event has, so each listener
 * overrides only the names it uses: started (onRecordingPrepared, onRecordingStarted, onStarted), paused
 * (onRecordingPaused, onPaused), resumed (onRecordingResumed, onResumed), each second (onRecordingTick,
 * onProgress, onTick, onTimerTick, onElapsed), the file finished (onRecordingStopped, onStopped,
 * onRecordingCreated, onLifecycleEvent), failed while
 * recording (onRecordingFailed, onRecordingError, onFailed), start failed (onStartFailed, onError).
 */
public interface LifecycleListener extends PresenterListener, ServiceItem {
    default void onRecordingPrepared() {}
    default void onRecordingStarted() {}
    default void onStarted() {}
    default void onRecordingPaused() {}
    default void onPaused() {}
    default void onRecordingResumed() {}
    default void onResumed() {}
    default void onRecordingTick(long seconds) {}
    default void onProgress(long seconds) {}
    default void onTick(long seconds) {}
    default void onTimerTick(long seconds) {}
    default void onElapsed(long seconds) {}
    default void onRecordingStopped(RecordingFile file) {}
    /**
     * This no-argument overload is separate from the file-taking one; overriding one does not
     * receive calls made to the other.
     */
    default void onRecordingStopped() {}
    default void onLifecycleEvent(RecordingFile file) {}
    default void onStopped() {}
    /**
     * onStopped also has both forms; RecordingPresenter overrides only the no-argument one.
     */
    default void onStopped(RecordingFile file) {}
    default void onRecordingCreated(RecordingFile file) {}
    /**
     * Receives a RecordingResult rather than a RecordingFile.
     */
    default void onRecorded(RecordingResult result) {}
    default void onEvent(RecordingFile file) {}
    default void onRecordingFailed(Throwable error) {}
    default void onRecordingError(Throwable error) {}
    default void onFailed(Throwable error) {}
    default void onStartFailed(Throwable error) {}
    /**
     * Pause, resume, stop and release failures each have their own callback, separate from start
     * and in-recording failures.
     */
    default void onPauseFailed(Throwable error) {}
    default void onResumeFailed(Throwable error) {}
    default void onStopFailed(Throwable error) {}
    default void onReleaseFailed(Throwable error) {}
    default void onCreate() {}
    default void onDestroy() {}
    default void onDetach() {}
}
