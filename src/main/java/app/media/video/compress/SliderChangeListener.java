/*
 * Keeps the quality text in step with the slider while the user drags it, formatting the value
 * through the presenter.
 */
package app.media.video.compress;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;


import java.util.Objects;

public final class SliderChangeListener implements Slider.OnChangeListener {

	public final CompressVideoFragmentPresenter presenter;

	public SliderChangeListener(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		Objects.requireNonNull(presenter);
		// Changes made in code, such as moving the slider to its midpoint, are skipped here; that
		// code updates the text itself.
		if (fromUser) {
			presenter.binding.qualityText.setText(presenter.formatPercent(value));
		}
	}
}
