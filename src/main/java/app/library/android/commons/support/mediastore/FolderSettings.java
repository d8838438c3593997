/*
 * Builds a MediaFile through a mutable builder. Callers set the public builder fields in any
 * order, then build copies all six onto a new instance; any field left unset keeps its Java
 * default (null or false).
 */
package app.library.android.commons.support.mediastore;

import com.abatra.library.android.commons.mediastore.MediaType;

import lib.commons.android.kit.core.media.MediaFile;

/**
 * Where a new file of the app goes (FolderSettingsFactory builds it from the folder preferences).
 */
public class FolderSettings extends MediaFile {

    public static class Builder {
        public MediaType mediaType;
        public String name;
        public boolean pending;
        public String folderPath;
        public String relativePath;
        public String mimeType;

        /**
         * Each call makes a fresh instance, so one builder can build several settings, and later
         * builder changes leave earlier ones untouched.
         */
        public FolderSettings build() {
            FolderSettings settings = new FolderSettings();
            settings.mediaType = mediaType;
            settings.name = name;
            settings.pending = pending;
            settings.folderPath = folderPath;
            settings.relativePath = relativePath;
            settings.mimeType = mimeType;
            return settings;
        }
    }
}
