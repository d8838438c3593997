package app.recorder.tile;

// Relies on the default callbacks of RecorderListener.
public final class NoOpRecorderListener implements RecorderListener {

  /**
   * Holds no state, so all instances behave alike.
   */
  public NoOpRecorderListener() {
  }
}
