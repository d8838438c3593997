/*
 * Only holds the Uri, which TrimVideoRequest copies out when it is built.
 */
package lib.commons.video;

import android.net.Uri;

/**
 * A video read from a content or file Uri.
 */
public class UriVideoInput {

    public final Uri uri;

    public UriVideoInput(Uri uri) {
        this.uri = uri;
    }
}
