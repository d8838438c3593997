/*
 * Wraps one content Uri as a final field; MediaInfoReader opens it through request.source.uri.
 */
package com.common.android.core.media;

import android.net.Uri;

/**
 * The media a reader works on.
 */
public class MediaSource {

    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
