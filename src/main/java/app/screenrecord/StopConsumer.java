/*
 * Callback that tells a RecordingListener its recording stopped by calling onStopped; any other
 * argument type fails the cast.
 */
package app.screenrecord;

import lib.capture.core.video.RecordingListener;
import lib.common.core.function.Callback;

public final class StopConsumer implements Callback {
    public static final StopConsumer INSTANCE = new StopConsumer();

    @Override
    public final void accept(Object obj) {
        ((RecordingListener) obj).onStopped();
    }
}
