/*
 * Consumer that calls release on a ScreenRecorder; unlike RecorderCleanup, it neither calls stop
 * first nor catches what release throws.
 */
package app.screenrecord;

import java.util.function.Consumer;

import lib.capture.core.video.ScreenRecorder;

public final class RecorderReleaser implements Consumer {
    public static final RecorderReleaser INSTANCE = new RecorderReleaser();

    @Override
    public final void accept(Object obj) {
        ((ScreenRecorder) obj).release();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
