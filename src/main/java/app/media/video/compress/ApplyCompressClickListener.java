/*
 * On a click, reads the chosen resolution and quality positions and the slider value from the
 * presenter's binding, and stores the rounded slider value on the view model. Compression starts
 * only if video info has already been loaded.
 */
package app.media.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import java.util.Optional;

public final class ApplyCompressClickListener implements View.OnClickListener {

	public final CompressVideoFragmentPresenter presenter;

	public ApplyCompressClickListener(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		VideoPresenter videoPresenter = presenter.compressViewModel;
		int resolutionPos = presenter.binding.resolutionSpinner.getCurrentItemPos();
		int qualityPos = presenter.binding.qualitySpinner.getCurrentItemPos();
		// Math.round gives the nearest int, so a slider value of 42.6 is stored as 43.
		videoPresenter.customQuality = Math.round(presenter.binding.qualitySlider.getValue());
		// If videoInfo is null the click does nothing; otherwise the consumer turns both positions
		// into options.
		Optional.ofNullable(videoPresenter.videoInfo).ifPresent(new CompressSelectionConsumer(videoPresenter, resolutionPos, qualityPos));
	}
}
