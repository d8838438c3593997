/*
 * Raw Consumer bound to one ScreenRecorderFactory; accept casts its argument to Uri and removes
 * that entry through the factory's mediaStore field.
 */
package app.screenrecord;

import android.net.Uri;

import java.util.function.Consumer;

public final class UriDeleteConsumer implements Consumer {
    public final ScreenRecorderFactory factory;

    public UriDeleteConsumer(ScreenRecorderFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Uri argument throws ClassCastException here, outside the try, so that error is not
        // swallowed by the logging catch.
        Uri uri = (Uri) obj;
        // Deletes the half-created output. A failure is only logged, so the original prepare error
        // is what propagates.
        try {
            factory.mediaStore.delete(uri);
        } catch (Throwable error) {
            timber.log.Timber.e(error);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
