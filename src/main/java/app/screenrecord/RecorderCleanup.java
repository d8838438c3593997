/*
 * Consumer that shuts a ScreenRecorder down by calling stop and then release, logging any
 * Throwable from either step as a warning.
 */
package app.screenrecord;

import java.util.function.Consumer;

import lib.capture.core.video.ScreenRecorder;

public final class RecorderCleanup implements Consumer {
    public static final RecorderCleanup INSTANCE = new RecorderCleanup();

    @Override
    public final void accept(Object obj) {
        ScreenRecorder recorder = (ScreenRecorder) obj;
        // Separate try blocks: if stop throws, release still runs, and no error reaches the
        // caller.
        try {
            recorder.stop();
        } catch (Throwable error) {
            timber.log.Timber.w(error);
        }
        try {
            recorder.release();
        } catch (Throwable error) {
            timber.log.Timber.w(error);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
