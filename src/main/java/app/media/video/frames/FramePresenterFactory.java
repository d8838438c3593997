/*
 * Creates a new FramePresenter on each get, using the FrameLoader the provider returns at that
 * call.
 */
package app.media.video.frames;

import javax.inject.Provider;

public final class FramePresenterFactory implements Provider {
	public final Provider<FrameLoader> loaderProvider;

	public FramePresenterFactory(Provider<FrameLoader> loaderProvider) {
		this.loaderProvider = loaderProvider;
	}

	@Override
	public Object get() {
		return new FramePresenter(
				loaderProvider.get()
		);
	}
	
}
