/*
 * Runs one ContentResolver query and maps each row to a MediaStoreItem. Subclasses supply the uri,
 * a base selection and its arguments, and the SelectionQuery given to the constructor adds an
 * optional further condition that is ANDed on. query merges the two, sorts by DATE_MODIFIED
 * descending and returns the items wrapped in an unmodifiable Result.
 */
package app.library.android.commons.support.mediastore.query;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.library.android.commons.support.mediastore.MediaStoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A MediaStore query: the rows of {@link #getUri()} that match {@link #getSelection()}, newest
 * first.
 */
public abstract class MediaSelection {

    /**
     * The column order fixes the cursor indices read in query: 0 id, 1 display name, 2 media type,
     * 3 date modified.
     */
    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DATE_MODIFIED};

    /**
     * Must not be null, and its args must not be null; SelectionQuery.DEFAULT adds no condition.
     */
    public final SelectionQuery query;

    protected MediaSelection(SelectionQuery query) {
        this.query = query;
    }

    public abstract Uri getUri();

    /** The selection that narrows the rows to this selection's media before the query's own. */
    public abstract String getSelection();

    /** The values of the selection's {@code ?} placeholders. */
    public List<String> getSelectionArgs() {
        return Collections.emptyList();
    }

    public Result query(Context context) {
        String selection = getSelection();
        // Copied into a mutable list because the query's args are appended to it. The base
        // arguments come first because the base placeholders come first in the combined string.
        List<String> args = new ArrayList<>(getSelectionArgs());
        if (query.selection != null) {
            // For example, a base of media_type=? with a query selection of (_data LIKE ?) gives
            // (media_type=?) AND ((_data LIKE ?)), with args [type, folder%].
            selection = "(" + selection + ") AND (" + query.selection + ")";
        }
        Collections.addAll(args, query.args);
        List<MediaStoreItem> items = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(getUri(), PROJECTION, selection,
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor gives an empty result instead of an exception.
            while (cursor != null && cursor.moveToNext()) {
                // Any media type other than video is treated as IMAGE.
                MediaType type = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaType.VIDEO : MediaType.IMAGE;
                // The item uri is built on the image or video collection, not on the Files uri
                // that was queried.
                Uri uri = ContentUris.withAppendedId(type == MediaType.VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                // DATE_MODIFIED holds seconds; multiplying by 1000 gives milliseconds, so 5
                // becomes 5000.
                items.add(new MediaStoreItem(uri, type, cursor.getString(1), cursor.getLong(3) * 1000));
            }
        }
        return new Result(items);
    }

    /**
     * Returns the numeric MEDIA_TYPE constant as a string for use as a selection argument; any
     * type but VIDEO gives the image value.
     */
    static String mediaTypeColumn(MediaType type) {
        return String.valueOf(type == MediaType.VIDEO ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    }

    public static class Result {

        private final List<MediaStoreItem> items;

        public Result(List<MediaStoreItem> items) {
            // The list is wrapped, not copied; query keeps no other reference to it.
            this.items = Collections.unmodifiableList(items);
        }

        public List<MediaStoreItem> items() {
            return items;
        }
    }
}
