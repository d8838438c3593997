/*
 * Runnable that holds one ScreenRecorder so its stop call can run later, on whatever thread
 * executes it.
 */
package app.screenrecord;

import lib.capture.core.video.ScreenRecorder;

public final class StopRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public StopRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        this.recorder.stop();
    }
}
