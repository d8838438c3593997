/*
 * Lets EventBus subscribers react to recorder callbacks without holding the recorder. Error, start
 * and duration events are created fresh on each call and carry the throwable or duration. The
 * start event drops the RecordingFile. Stopped, paused and resumed events reuse shared INSTANCE
 * objects.
 */
package app.recorder.tile;

import commons.android.recorder.RecordingFile;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts each recorder callback as an event through EventBus.getDefault().
 */
public class TileEventListener implements RecorderListener {

  public TileEventListener() {
  }

  @Override public void onRecordingError(Throwable throwable) {
    EventBus.getDefault()
        .post(new RecordingErrorEvent(throwable));
  }

  @Override public void onRecordingStarted(RecordingFile file) {
    EventBus.getDefault()
        .post(new RecordingStartedEvent());
  }

  @Override public void onRecordingStopped() {
    EventBus.getDefault()
        .post(RecordingStoppedEvent.INSTANCE);
  }

  @Override public void onRecordingPaused() {
    EventBus.getDefault()
        .post(RecordingPausedEvent.INSTANCE);
  }

  @Override public void onRecordingResumed() {
    EventBus.getDefault()
        .post(RecordingResumedEvent.INSTANCE);
  }

  @Override public void onDurationChanged(long duration) {
    EventBus.getDefault()
        .post(new RecordingDurationEvent(duration));
  }
}
