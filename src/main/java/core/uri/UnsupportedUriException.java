/*
 * An unchecked failure for a Uri that no path was found for; it keeps the Uri and appends it to
 * the message.
 */
package core.uri;

import android.net.Uri;

public class UnsupportedUriException extends RuntimeException {

    public final Uri uri;

    public UnsupportedUriException(Uri uri, String message) {
        super(message + " uri=" + uri);
        this.uri = uri;
    }
}
