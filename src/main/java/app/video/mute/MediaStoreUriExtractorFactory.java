package app.video.mute;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.lib.android.kit.processing.mute.MuteProcessor;

/**
 * Each get() builds a new MediaStoreUriExtractor. Its running flag belongs to that instance, so
 * isRunning reflects only calls made on the same object.
 */
public final class MediaStoreUriExtractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MediaRepository> mediaLibraryProvider;
    public final javax.inject.Provider<MuteProcessor> frameSinkProvider;
    public final javax.inject.Provider<Context> contextProvider;

    public MediaStoreUriExtractorFactory(javax.inject.Provider<MediaRepository> mediaLibraryProvider, javax.inject.Provider<MuteProcessor> frameSinkProvider, javax.inject.Provider<Context> contextProvider) {
        this.mediaLibraryProvider = mediaLibraryProvider;
        this.frameSinkProvider = frameSinkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        MediaRepository mediaLibrary = mediaLibraryProvider.get();
        MuteProcessor frameSink = frameSinkProvider.get();
        Context context = contextProvider.get();

        MediaStoreUriExtractor mediaStoreUriExtractor = new MediaStoreUriExtractor(mediaLibrary, frameSink, context);
        return mediaStoreUriExtractor;
    }
}
