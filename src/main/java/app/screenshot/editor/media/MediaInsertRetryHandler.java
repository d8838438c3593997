/*
 * Holder of the MediaRepository a retry insert goes through; it keeps no other state, and the
 * repository is fixed at construction.
 */
package app.screenshot.editor.media;

import app.common.android.lib.core.media.MediaRepository;

/**
 * Inserts a RetryInsertMediaRequest into MediaStore through the repository (the fallback request when
 * the first fails). Only built by its factories: nothing in the app inserts through it.
 */
public class MediaInsertRetryHandler {
    public final MediaRepository repository;

    public MediaInsertRetryHandler(MediaRepository repository) {
        this.repository = repository;
    }
}
