/*
 * Finds a file path by querying a content provider for the _data column; subclasses reuse query
 * with their own collection, selection and arguments.
 */
package core.uri;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path (_data) a content provider gives for a Uri. */
public class ContentPathExtractor implements PathExtractor {

    public final Context context;

    public ContentPathExtractor(Context context) {
        this.context = context;
    }

    @Override
    public String getPath(Uri uri) {
        return query(uri, uri, null, null);
    }

    /**
     * source is the Uri named in the error and may differ from the queried uri. Only the first row
     * counts; no cursor, no rows or a null value all throw UnsupportedUriException, so callers
     * never get null.
     */
    public String query(Uri source, Uri uri, String selection, String[] args) {
        // try-with-resources closes the cursor on both the return and the throw, and skips the
        // close when the cursor is null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        throw new UnsupportedUriException(source, "No path");
    }
}
