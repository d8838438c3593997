/*
 * Toggles video playback in the frame extractor when the play or pause control is clicked.
 */
package app.media.video.frames;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

import app.media.player.TogglePlaybackConsumer;

import java.util.Optional;

/**
 * A click toggles playback, and does nothing while no video view is set.
 */
public final class TogglePlaybackClickListener implements View.OnClickListener {

	public final VideoFrameExtractorFragment fragment;

	public TogglePlaybackClickListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// The presenter is read on each click, not at construction, so later changes to the
		// fragment's presenter are picked up.
		VideoViewPresenter videoViewPresenter = this.fragment.videoPresenter;
		// The consumer gets the presenter, not just the view, so the toggle goes through the
		// presenter.
		Optional.ofNullable(videoViewPresenter.videoView).ifPresent(new TogglePlaybackConsumer(videoViewPresenter));
	}
}
