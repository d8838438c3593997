/*
 * Adds nothing to MediaRepositoryImpl; it only passes the context on, so all MediaStore access is
 * inherited.
 */
package lib.commons.android.kit.core.media;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepositoryImpl;

/**
 * The app's media in MediaStore, as the editor's image store reaches it.
 */
public class MediaCollection extends MediaRepositoryImpl {

    public MediaCollection(Context context) {
        super(context);
    }
}
