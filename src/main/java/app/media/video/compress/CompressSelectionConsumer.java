/*
 * When applied to a loaded metadata bundle, turns the stored spinner positions into concrete
 * options and starts compression with the view model's progress listener.
 */
package app.media.video.compress;

import java.util.function.Consumer;

import java.util.Objects;

public final class CompressSelectionConsumer implements Consumer {

	public final VideoPresenter viewModel;
	public final int resolutionIndex;
	public final int qualityIndex;

	public CompressSelectionConsumer(
			VideoPresenter viewModel,
			int currentResolutionPos,
			int currentQualityPos) {
		this.viewModel = viewModel;
		this.resolutionIndex = currentResolutionPos;
		this.qualityIndex = currentQualityPos;
	}

	@Override
	public final void accept(Object obj) {
		// Both positions index straight into the option lists, so a position past the end of
		// either list throws IndexOutOfBoundsException.
		CompressMetadataBundle bundle = (CompressMetadataBundle) obj;
		Objects.requireNonNull(viewModel);
		viewModel.startCompression(bundle.metadata, bundle.options.resolutions.get(resolutionIndex), bundle.options.qualities.get(qualityIndex), viewModel.progressListener);
	}
}
