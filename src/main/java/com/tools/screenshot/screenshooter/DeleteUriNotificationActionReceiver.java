package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import c.i.c.n_2;

import com.shared.android.core.base.media.MediaRepository;

import f.a.c_2;

import j$.util.Optional;

public class DeleteUriNotificationActionReceiver extends c_2 {
    public MediaRepository mediaRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        n_2 builder = new n_2(context);

        // Both 103 and 101 are passed before the URI is handled.
        builder.a(103);
        builder.a(101);

        // A null intent yields an empty Optional, so no delete is attempted.
        Optional<Uri> uri = Optional.ofNullable(intent).
                flatMap(UriOptionalMapper.INSTANCE);
        uri.ifPresent(new DeleteUriConsumer(this));
    }
}
