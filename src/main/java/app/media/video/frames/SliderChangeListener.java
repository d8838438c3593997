/*
 * Seeks the fragment's video and updates its time label when the user drags the slider.
 */
package app.media.video.frames;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.utils.text.TimeFormatter;

public final class SliderChangeListener implements Slider.OnChangeListener {
	public final VideoFrameExtractorFragment fragment;

	public SliderChangeListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		// Changes made from code are ignored, so setting the slider programmatically does not
		// seek; the value is truncated to a long, so 1500.9 becomes 1500.
		if (fromUser) {
			fragment.binding.currentTime.setText(TimeFormatter.formatDuration((long) value));
			fragment.videoPresenter.seekTo((long) value);
		}
	}
}
