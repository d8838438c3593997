/*
 * Turns a Downloads document Uri into a path, either straight from its document id or through a
 * query on the downloads provider.
 */
package core.uri;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** A Downloads document: "raw:<path>" ids are the path, others are looked up in the downloads provider. */
public class DownloadsPathExtractor extends ContentPathExtractor {

    public DownloadsPathExtractor(Context context) {
        super(context);
    }

    @Override
    public String getPath(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        // Example: the id raw:/sdcard/Download/a.pdf gives /sdcard/Download/a.pdf, with no query.
        if (id.startsWith("raw:")) {
            return id.substring(4);
        }
        // Any other id must be a number for the row id; an id that is not a number throws
        // NumberFormatException, not UnsupportedUriException.
        return query(uri, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
    }
}
