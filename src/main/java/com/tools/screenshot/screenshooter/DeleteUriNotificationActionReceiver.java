/*
 * Handles a notification action. It cancels notifications 103 and 101, takes a URI from the
 * incoming intent and, if one is found, passes it to DeleteUriConsumer. The injected media
 * repository is the only state this class holds.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import app.common.android.lib.core.media.MediaRepository;

import app.capture.UriOptionalMapper;
import dagger.android.DaggerBroadcastReceiver;

import java.util.Optional;

public class DeleteUriNotificationActionReceiver extends DaggerBroadcastReceiver {
    public MediaRepository mediaRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver.onReceive performs injection, so this call has to come before
        // anything that uses mediaRepository.
        super.onReceive(context, intent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Both notifications are cancelled even when the intent carries no usable URI.
        notificationManager.cancel(103);
        notificationManager.cancel(101);

        // A null intent gives an empty Optional instead of throwing.
        Optional<Uri> uri = Optional.ofNullable(intent).
                flatMap(UriOptionalMapper.INSTANCE);
        // The consumer receives this receiver and runs only when a URI was extracted.
        uri.ifPresent(new DeleteUriConsumer(this));
    }
}
