/*
 * Reacts to a pick in the quality drop-down by showing either the custom slider or a fixed
 * percentage. For a custom quality, the slider's bounds become the quality's percent range; if the
 * slider still reads 0, it moves to the range's midpoint and the quality text updates to match.
 * For a fixed quality, the slider is hidden and the text shows that quality's bit-rate percentage.
 */
package app.media.video.compress;

import android.view.View;
import android.widget.AdapterView;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import androidx.transition.TransitionManager;
import com.google.common.collect.Range;

public final class QualityItemClickListener implements AdapterView.OnItemClickListener {

	public final CompressVideoFragmentPresenter presenter;
	public final TargetOptions options;

	public QualityItemClickListener(
			CompressVideoFragmentPresenter presenter,
			TargetOptions targetOptions) {
		this.presenter = presenter;
		this.options = targetOptions;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// This must run before the visibility change so that the slider showing or hiding is
		// animated within the settings card.
		TransitionManager.beginDelayedTransition(presenter.binding.settingsCard, null);
		TargetVideoQuality targetVideoQuality = options.qualities.get(position);
		if (targetVideoQuality.isCustom()) {
			presenter.binding.qualitySlider.setVisibility(View.VISIBLE);
			Range percentRange = targetVideoQuality.getPercentRange();
			presenter.binding.qualitySlider.setValueFrom(((Integer) percentRange.lowerEndpoint()).intValue());
			presenter.binding.qualitySlider.setValueTo(((Integer) percentRange.upperEndpoint()).intValue());
			// An untouched slider starts in the middle of the allowed range
			if (Float.compare(presenter.binding.qualitySlider.getValue(), 0.0F) == 0) {
				// The midpoint uses integer division: a range of 10 to 95 gives 10 + 85 / 2 = 10 +
				// 42 = 52.
				int intValue = ((Integer) percentRange.lowerEndpoint()).intValue() + ((((Integer) percentRange.upperEndpoint()).intValue() - ((Integer) percentRange.lowerEndpoint()).intValue()) / 2);
				presenter.binding.qualitySlider.setValue((float) intValue);
				presenter.binding.qualityText.setText(presenter.formatPercent((float) intValue));
				return;
			}
			// A slider that has already moved off 0 keeps its value, and the quality text is left
			// as it is.
			return;
		}
		// Hiding the slider does not reset its value, so a later custom pick finds it nonzero and
		// keeps it.
		presenter.binding.qualitySlider.setVisibility(View.GONE);
		presenter.binding.qualityText.setText(presenter.formatPercent((float) targetVideoQuality.originalBitRatePercentage));
	}
}
