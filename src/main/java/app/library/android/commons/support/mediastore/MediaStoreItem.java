/*
 * Immutable holder for one row as MediaSelection.query maps it; dateModified is already converted
 * from the row's seconds to milliseconds.
 */
package app.library.android.commons.support.mediastore;

import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

/** A MediaStore row: its item uri, media type, display name and modification time (ms). */
public class MediaStoreItem {

    public final Uri uri;
    public final MediaType mediaType;
    public final String name;
    public final long dateModified;

    public MediaStoreItem(Uri uri, MediaType mediaType, String name, long dateModified) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.name = name;
        this.dateModified = dateModified;
    }

    @Override
    public String toString() {
        // dateModified is left out of the text.
        return "MediaStoreItem{" + uri + ", " + mediaType + ", " + name + "}";
    }
}
