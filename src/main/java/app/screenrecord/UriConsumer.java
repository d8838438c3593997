/*
 * Consumer that deletes a Uri through the saver's media repository, logging any Throwable as an
 * error instead of letting it reach the caller.
 */
package app.screenrecord;

import android.net.Uri;

import java.util.function.Consumer;

public final class UriConsumer implements Consumer {
    public final ScreenRecordingSaver saver;

    public UriConsumer(ScreenRecordingSaver saver) {
        this.saver = saver;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        try {
            saver.mediaRepository.delete(uri);
        } catch (Throwable error) {
            timber.log.Timber.e(error);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
