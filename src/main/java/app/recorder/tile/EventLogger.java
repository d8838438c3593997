/*
 * Passes recorder events on to the tile listener, logging most of them. Events arrive from the
 * recorder through LifecycleListener, are logged at info level, or error level for failures, and
 * then go to the tile listener. The listener is created along with this object and never replaced.
 */
package app.recorder.tile;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleListener;

/**
 * Logs each recording event and hands it on to the tile (TileEventListener).
 */
public class EventLogger implements LifecycleListener {
    public final RecorderListener listener = new TileEventListener();

    @Override
    public void onRecordingStarted() {
        timber.log.Timber.i("recording started");
        // The start callback carries no file, so null is passed on.
        listener.onRecordingStarted(null);
    }

    @Override
    public void onRecordingPaused() {
        timber.log.Timber.i("recording paused");
        listener.onRecordingPaused();
    }

    @Override
    public void onRecordingResumed() {
        timber.log.Timber.i("recording resumed");
        listener.onRecordingResumed();
    }

    @Override
    public void onRecordingTick(long seconds) {
        // Converts seconds to milliseconds, e.g. 5 becomes 5000; ticks are not logged.
        listener.onDurationChanged(seconds * 1000L);
    }

    @Override
    public void onRecordingStopped(RecordingFile file) {
        timber.log.Timber.i("recording stopped");
        // The recording file is not passed on.
        listener.onRecordingStopped();
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        timber.log.Timber.e(error);
        listener.onRecordingError(error);
    }
}
