/*
 * Builds a MediaFileSpec for a new entry from the fields set on Builder, deriving the MIME type
 * and the relative folder from the media type.
 */
package app.lib.android.kit.common.media;

import android.os.Environment;

import com.abatra.library.android.commons.mediastore.MediaType;

import lib.commons.android.mediastore.MediaFileSpec;

/**
 * A new media store entry in the default folder of its type (Movies or Pictures).
 */
public class MediaEntry extends MediaFileSpec {

    public static class Builder {

        public boolean pending;
        public MediaType mediaType;
        public String name;

        /**
         * mediaType must be set before build, because a null type throws NullPointerException at
         * getMimeType.
         */
        public MediaEntry build() {
            MediaEntry entry = new MediaEntry();
            entry.pending = pending;
            entry.mediaType = mediaType;
            entry.name = name;
            entry.mimeType = mediaType.getMimeType();
            // Only VIDEO goes to Movies; every other media type, images included, goes to
            // Pictures.
            entry.relativePath = mediaType == MediaType.VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            return entry;
        }
    }
}
