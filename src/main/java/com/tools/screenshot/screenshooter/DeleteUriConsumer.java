/*
 * Sends each URI straight to the receiver's media repository for deletion, so that repository must
 * be ready before accept runs.
 */
package com.tools.screenshot.screenshooter;

import android.net.Uri;

import java.util.function.Consumer;

/**
 * Deletes the capture a notification's delete action names.
 */
public final class DeleteUriConsumer implements Consumer<Uri> {
    public final DeleteUriNotificationActionReceiver receiver;

    public DeleteUriConsumer(DeleteUriNotificationActionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void accept(Uri uri) {
        receiver.mediaRepository.delete(uri);
    }
}
