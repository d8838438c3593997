/*
 * Adds only create, which forwards mediaType, name and pending unchanged to the inherited
 * createSettings.
 */
package app.storage;

import android.content.Context;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.library.android.commons.support.mediastore.FolderSettings;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.loading.FolderSettingsFactory;

/**
 * The FolderSettingsFactory under the name the trimmer uses: create builds the spec of a new media
 * file in the folder the settings give for its type.
 */
public class MediaFileFactory extends FolderSettingsFactory {

    public MediaFileFactory(Context context, AppPreferences preferences) {
        super(context, preferences);
    }

    /**
     * It returns the FolderSettings.Builder without building it, so the caller adds any further
     * settings and builds it; pending is passed through as given, without being read here.
     */
    public FolderSettings.Builder create(MediaType mediaType, String name, boolean pending) {
        return createSettings(mediaType, name, pending);
    }
}
