/*
 * Gives a new FrameExtractorWrapper on each get call. It pulls an extractor and a media locator
 * from their injected providers and pairs them in the wrapper that serves as the frame loader.
 */
package app.media.video.frames;

import app.lib.android.kit.processing.frames.FrameExtractor;
import app.main.core.common.storage.MediaLocator;

public final class FrameExtractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FrameExtractor> extractorProvider;
    public final javax.inject.Provider<MediaLocator> locatorProvider;

    public FrameExtractorFactory(javax.inject.Provider<FrameExtractor> extractorProvider, javax.inject.Provider<MediaLocator> locatorProvider) {
        this.extractorProvider = extractorProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so any sharing of instances comes from the
        // providers, not from this factory.
        FrameExtractor extractor = extractorProvider.get();
        MediaLocator locator = locatorProvider.get();

        FrameExtractorWrapper wrapper = new FrameExtractorWrapper(extractor, locator);
        return wrapper;
    }
}
