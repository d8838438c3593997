package app.media.video.compress;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;


import java.util.Objects;

/**
 * Keeps the quality text in step with slider drags.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

	public final CompressVideoFragmentPresenter presenter;

	public SliderChangeListener(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onValueChange(Slider obj, float value, boolean fromUser) {
		CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
		Slider slider = (Slider) obj;
		Objects.requireNonNull(compressVideoFragmentPresenter);
		// Only user drags update the text. Programmatic setValue calls are ignored, so
		// QualityItemClickListener sets the text itself.
		if (fromUser) {
			compressVideoFragmentPresenter.binding.qualityText.setText(compressVideoFragmentPresenter.formatPercent(value));
		}
	}
}
