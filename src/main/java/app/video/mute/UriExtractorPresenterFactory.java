package app.video.mute;

/**
 * Builds a new presenter per get(). Presenters share running state only when the provider returns
 * the same extractor.
 */
public final class UriExtractorPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<UriExtractor> extractorProvider;

    public UriExtractorPresenterFactory(javax.inject.Provider<UriExtractor> extractorProvider) {
        this.extractorProvider = extractorProvider;
    }

    @Override
    public Object get() {
        UriExtractor extractor = extractorProvider.get();
        UriExtractorPresenter uriExtractorPresenter = new UriExtractorPresenter(extractor);
        return uriExtractorPresenter;
    }
}
