package app.recorder.tile;

import commons.android.recorder.RecordingFile;

import n.a.a.c_2;

/**
 * Posts each recorder callback as an event through c_2.b().
 */
public class TileEventListener implements RecorderListener {

  public TileEventListener() {
  }

  @Override public void onRecordingError(Throwable throwable) {
    c_2.b()
        .f(new RecordingErrorEvent(throwable));
  }

  @Override public void onRecordingStarted(RecordingFile file) {
    c_2.b()
        .f(new RecordingStartedEvent());
  }

  /**
   * Stopped, paused and resumed events carry no data, so one instance of each is reused; the rest
   * are created per call.
   */
  @Override public void onRecordingStopped() {
    c_2.b()
        .f(RecordingStoppedEvent.INSTANCE);
  }

  @Override public void onRecordingPaused() {
    c_2.b()
        .f(RecordingPausedEvent.INSTANCE);
  }

  @Override public void onRecordingResumed() {
    c_2.b()
        .f(RecordingResumedEvent.INSTANCE);
  }

  @Override public void onDurationChanged(long duration) {
    c_2.b()
        .f(new RecordingDurationEvent(duration));
  }
}
