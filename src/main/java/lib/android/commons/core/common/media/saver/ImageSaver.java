/*
 * Holds the ContentResolver and the MediaRepository, the same two dependencies that
 * BitmapSaveOperation takes to save a bitmap.
 */
package lib.android.commons.core.common.media.saver;

import android.content.ContentResolver;

import app.common.android.lib.core.media.MediaRepository;

/**
 * What a bitmap is saved through.
 */
public class ImageSaver {
    public final ContentResolver resolver;
    public final MediaRepository repository;

    public ImageSaver(ContentResolver resolver, MediaRepository repository) {
        this.resolver = resolver;
        this.repository = repository;
    }
}
