/*
 * Each implementation turns one kind of Uri into a file system path as a String.
 */
package core.uri;

import android.net.Uri;

/** The file system path a Uri stands for. */
public interface PathExtractor {
    String getPath(Uri uri);
}
