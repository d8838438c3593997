/*
 * Shows the pixel size of the resolution picked in the drop-down as "width x height". A transition
 * on the settings card is started first, so the text change is animated.
 */
package app.media.video.compress;

import android.view.View;
import android.widget.AdapterView;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import androidx.transition.TransitionManager;

import java.util.Locale;

public final class ResolutionItemClickListener implements AdapterView.OnItemClickListener {

	public final CompressVideoFragmentPresenter presenter;
	public final TargetOptions options;

	public ResolutionItemClickListener(
			CompressVideoFragmentPresenter presenter,
			TargetOptions targetOptions) {
		this.presenter = presenter;
		this.options = targetOptions;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		TransitionManager.beginDelayedTransition(presenter.binding.settingsCard, null);
		TargetVideoResolution targetVideoResolution = options.resolutions.get(position);
		// For a 1280 by 720 resolution this reads "1280 x 720"; the default locale decides the
		// digit characters. The position must be valid in options.resolutions.
		presenter.binding.resolutionText.setText(String.format(
				Locale.getDefault(),
				"%d x %d",
				Integer.valueOf(targetVideoResolution.width),
				Integer.valueOf(targetVideoResolution.height)
		));
	}
}
