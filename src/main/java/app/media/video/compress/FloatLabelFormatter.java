/*
 * Supplies slider labels by passing each float value to the presenter's formatPercent, so the
 * slider label and the quality text share one format.
 */
package app.media.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import com.google.android.material.slider.LabelFormatter;

public final class FloatLabelFormatter implements LabelFormatter {

	public final CompressVideoFragmentPresenter presenter;

	public FloatLabelFormatter(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final String getFormattedValue(float value) {
		return presenter.formatPercent(value);
	}
}
