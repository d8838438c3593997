/*
 * Pairs a media repository with a content resolver as two final fields; it runs no code of its
 * own.
 */
package shared.core.storage.importing;

import android.content.ContentResolver;

import app.common.android.lib.core.media.MediaRepository;

/**
 * What importing a file into the app's MediaStore folders uses: the repository that makes the
 * entry, and the resolver the bytes are read and written through.
 */
public class MediaImporter {
    public final MediaRepository repository;
    public final ContentResolver resolver;

    public MediaImporter(MediaRepository repository, ContentResolver resolver) {
        this.repository = repository;
        this.resolver = resolver;
    }
}
