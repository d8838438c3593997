/*
 * Creates a new VideoPresenter on each get, around whatever VideoSource the injected provider
 * returns at that call.
 */
package app.media.video.compress;

import javax.inject.Provider;

public final class VideoPresenterFactory implements Provider {
	public final Provider<VideoSource> sourceProvider;
	public VideoPresenterFactory(Provider<VideoSource> sourceProvider) {
		this.sourceProvider = sourceProvider;
	}
	
	@Override
	public Object get() {
		VideoSource source = sourceProvider.get();
		return new VideoPresenter(source);
	}
}
