/*
 * Immutable record of one media file. An item from a MediaStore query has a uri and no path. An
 * item built for adding has a path, a null uri and a dateModified of 0.
 */
package app.common.android.lib.core.media;

import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

/**
 * A media file: its MediaStore uri, type (also under the name mediaType), display name,
 * modification time (ms) and, for a file not yet in MediaStore, its path.
 */
public class MediaItem {

    public final Uri uri;
    public final MediaType type;
    /**
     * Always the same value as type, set from the same constructor argument.
     */
    public final MediaType mediaType;
    public final String name;
    public final long dateModified;
    public final String path;

    public MediaItem(Uri uri, MediaType type, String name, long dateModified, String path) {
        this.uri = uri;
        this.type = type;
        this.mediaType = type;
        this.name = name;
        this.dateModified = dateModified;
        this.path = path;
    }

    @Override
    public String toString() {
        // The text shows the uri, or the path when the uri is null, so items that are not yet
        // added still print something that identifies them.
        return "MediaItem{" + (uri != null ? uri : path) + ", " + type + ", " + name + "}";
    }
}
