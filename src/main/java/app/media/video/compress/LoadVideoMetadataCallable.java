/*
 * Wraps loading of video info for one Uri in a Callable. call() delegates to the view model's
 * source and returns its result unchanged.
 */
package app.media.video.compress;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class LoadVideoMetadataCallable implements Callable {

	public final VideoPresenter viewModel;
	public final Uri uri;

	public LoadVideoMetadataCallable(VideoPresenter videoPresenter, Uri uri) {
		this.viewModel = videoPresenter;
		this.uri = uri;
	}

	@Override
	public final Object call() {
		return this.viewModel.source.getVideoInfo(this.uri);
	}
}
