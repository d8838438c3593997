/*
 * A dependency-injection provider that asks muterProvider for a muter on each get() and wraps it
 * in a new MuteVideoPresenter.
 */
package app.video.mute;

/**
 * Builds a new presenter per get(). Presenters share running state only when the provider returns
 * the same muter.
 */
public final class MuteVideoPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<VideoMuter> muterProvider;

    public MuteVideoPresenterFactory(javax.inject.Provider<VideoMuter> muterProvider) {
        this.muterProvider = muterProvider;
    }

    /**
     * Returns Object through the raw Provider interface, so callers cast the result to
     * MuteVideoPresenter.
     */
    @Override
    public Object get() {
        VideoMuter muter = muterProvider.get();
        MuteVideoPresenter presenter = new MuteVideoPresenter(muter);
        return presenter;
    }
}
