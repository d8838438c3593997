/*
 * Returns the Uri's path component as the file path, with no query or lookup.
 */
package core.uri;

import android.net.Uri;

public class FilePathExtractor implements PathExtractor {
    @Override
    public String getPath(Uri uri) {
        return uri.getPath();
    }
}
