/*
 * Runnable that holds one ScreenRecorder so its start call can run later, on whatever thread
 * executes it.
 */
package app.screenrecord;

import lib.capture.core.video.ScreenRecorder;

public final class StartRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public StartRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        this.recorder.start();
    }
}
