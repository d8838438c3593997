/*
 * Builds a MediaStoreVideoMuter from three injected providers: a media repository, a mute
 * processor and a context. Each provider is asked once for every get(). Whether muters share these
 * dependencies therefore depends on how the providers are scoped, not on this class.
 */
package app.video.mute;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.lib.android.kit.processing.mute.MuteProcessor;

/**
 * Each get() builds a new MediaStoreVideoMuter. Its running flag belongs to that instance, so
 * isRunning reflects only calls made on the same object.
 */
public final class MediaStoreVideoMuterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MediaRepository> mediaLibraryProvider;
    public final javax.inject.Provider<MuteProcessor> muteProcessorProvider;
    public final javax.inject.Provider<Context> contextProvider;

    public MediaStoreVideoMuterFactory(javax.inject.Provider<MediaRepository> mediaLibraryProvider, javax.inject.Provider<MuteProcessor> muteProcessorProvider, javax.inject.Provider<Context> contextProvider) {
        this.mediaLibraryProvider = mediaLibraryProvider;
        this.muteProcessorProvider = muteProcessorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The values are fetched in the order the muter's constructor takes them. get() returns Object
     * because the raw Provider interface is implemented, so callers must cast the result.
     */
    @Override
    public Object get() {
        MediaRepository mediaLibrary = mediaLibraryProvider.get();
        MuteProcessor muteProcessor = muteProcessorProvider.get();
        Context context = contextProvider.get();

        MediaStoreVideoMuter muter = new MediaStoreVideoMuter(mediaLibrary, muteProcessor, context);
        return muter;
    }
}
