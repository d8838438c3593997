/*
 * Static factory for ActivityRequest values; forUri wraps an image share in the system chooser and
 * reads only the result code that comes back.
 */
package com.toolkit.android.core.util.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Ready-made activity requests. */
public final class ActivityRequests {

    private ActivityRequests() {
    }

    /** Shares the image at the uri through the chooser; the result tells whether it was sent. */
    public static ActivityRequest<Object> forUri(Uri uri) {
        return new ActivityRequest<Object>() {
            @Override
            public Intent createIntent() {
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("image/jpeg")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return Intent.createChooser(send, null);
            }

            @Override
            public Object parseResult(int resultCode, Intent intent) {
                // A boxed Boolean: true only for RESULT_OK, so a cancel or any other code gives
                // false.
                return resultCode == Activity.RESULT_OK;
            }
        };
    }
}
