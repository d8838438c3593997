/*
 * Callback that reports one stored error to a LifecycleListener, calling onStartFailed first and
 * then onError.
 */
package app.screenrecord;

import commons.recorder.LifecycleListener;
import lib.common.core.function.Callback;

public final class ErrorConsumer implements Callback {
    public final Throwable error;

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        LifecycleListener listener = (LifecycleListener) obj;
        // Both calls get the same Throwable, so a listener that handles both sees the error twice.
        listener.onStartFailed(error);
        listener.onError(error);
    }
}
