/*
 * Holds one input Uri, fixed at construction; MuteRequest reads it from its builder's source.
 */
package app.lib.android.kit.processing;

import android.net.Uri;

/**
 * The media a processing request reads.
 */
public class UriSource {

    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }
}
