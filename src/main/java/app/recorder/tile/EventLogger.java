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
        o.a.a.d.l("recording started");
        listener.onRecordingStarted(null);
    }

    @Override
    public void onRecordingPaused() {
        o.a.a.d.l("recording paused");
        listener.onRecordingPaused();
    }

    @Override
    public void onRecordingResumed() {
        o.a.a.d.l("recording resumed");
        listener.onRecordingResumed();
    }

    @Override
    public void onRecordingTick(long seconds) {
        listener.onDurationChanged(seconds * 1000L);
    }

    @Override
    public void onRecordingStopped(RecordingFile file) {
        o.a.a.d.l("recording stopped");
        listener.onRecordingStopped();
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        o.a.a.d.e(error);
        listener.onRecordingError(error);
    }
}
