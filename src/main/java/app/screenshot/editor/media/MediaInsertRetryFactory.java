/*
 * Injection provider that creates a new MediaInsertRetryHandler on each get(), passing it the
 * MediaRepository the wrapped provider returns at that call.
 */
package app.screenshot.editor.media;

import app.common.android.lib.core.media.MediaRepository;

public final class MediaInsertRetryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MediaRepository> storageProvider;

    public MediaInsertRetryFactory(javax.inject.Provider<MediaRepository> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        return new MediaInsertRetryHandler(storageProvider.get());
    }
}
