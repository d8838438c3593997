/*
 * Holds the recorder captured at construction; each run() calls onPause on that same recorder, on
 * whichever thread executes it.
 */
package app.screenrecord;

import lib.capture.core.video.ScreenRecorder;

/**
 * Defers recorder.onPause() to whatever executes this runnable.
 */
public final class PauseRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public PauseRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.onPause();
    }
}
