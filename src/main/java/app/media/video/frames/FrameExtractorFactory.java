package app.media.video.frames;

import app.lib.android.kit.processing.frames.FrameExtractor;
import app.main.core.common.storage.MediaLocator;

/**
 * Each get() builds a new FrameExtractorWrapper from whatever the two providers return. Nothing is
 * cached here.
 */
public final class FrameExtractorFactory implements i.a.a {
    public final i.a.a<FrameExtractor> extractorProvider;
    public final i.a.a<MediaLocator> locatorProvider;

    public FrameExtractorFactory(i.a.a<FrameExtractor> extractorProvider, i.a.a<MediaLocator> locatorProvider) {
        this.extractorProvider = extractorProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public Object get() {
        FrameExtractor extractor = extractorProvider.get();
        MediaLocator locator = locatorProvider.get();

        FrameExtractorWrapper wrapper = new FrameExtractorWrapper(extractor, locator);
        return wrapper;
    }
}
