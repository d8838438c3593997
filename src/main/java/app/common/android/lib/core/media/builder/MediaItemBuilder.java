/*
 * Mutable builder whose public fields are set directly and whose build makes a MediaItem with no
 * uri and a dateModified of 0; any field left unset becomes null.
 */
package app.common.android.lib.core.media.builder;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.common.android.lib.core.media.MediaItem;

/**
 * Builds the MediaItem of a file that is to be added to MediaStore.
 */
public class MediaItemBuilder {

    public MediaType type;
    public String name;
    public String path;

    public MediaItem build() {
        return new MediaItem(null, type, name, 0, path);
    }
}
