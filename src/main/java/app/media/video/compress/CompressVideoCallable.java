/*
 * Packages one compression job as a Callable. call() passes the source metadata, target
 * resolution, target quality and settings to the view model's source, then wraps the returned Uri
 * in an action that shows that video.
 */
package app.media.video.compress;

import app.common.media.compress.CompressionSettings;

import java.util.concurrent.Callable;

public final class CompressVideoCallable implements Callable {

	public final VideoPresenter viewModel;
	public final OriginalVideoMetadata metadata;
	public final TargetVideoResolution resolution;
	public final TargetVideoQuality quality;
	public final CompressionSettings settings;

	public CompressVideoCallable(
			VideoPresenter videoPresenter,
			OriginalVideoMetadata originalVideoMetadata,
			TargetVideoResolution targetVideoResolution,
			TargetVideoQuality targetVideoQuality,
			CompressionSettings settings) {
		this.viewModel = videoPresenter;
		this.metadata = originalVideoMetadata;
		this.resolution = targetVideoResolution;
		this.quality = targetVideoQuality;
		this.settings = settings;
	}

	@Override
	public final Object call() {
		// Any exception thrown by compress propagates out of call() to whatever runs this
		// Callable, and no action is produced.
		return new OpenVideoAction(this.viewModel.source.compress(this.metadata, this.resolution, this.quality, this.settings));
	}
}
