package app.screenshot.editor.media;

import app.common.android.lib.core.media.MediaRepository;

/**
 * Creates a new MediaInsertRetryHandler on each get(), using the current MediaRepository from
 * storageProvider.
 */
public final class MediaInsertRetryFactory implements i.a.a {
    public final i.a.a<MediaRepository> storageProvider;

    public MediaInsertRetryFactory(i.a.a<MediaRepository> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        return new MediaInsertRetryHandler(storageProvider.get());
    }
}
