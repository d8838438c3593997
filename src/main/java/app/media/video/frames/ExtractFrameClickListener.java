/*
 * Extracts the frame shown at the player's current position when the extract control is clicked.
 * The clicked view goes along so that ExtractFrameConsumer can use its context when it logs the
 * event.
 */
package app.media.video.frames;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import app.media.player.CurrentPositionFunction;

import java.util.Optional;

public final class ExtractFrameClickListener implements View.OnClickListener {

	public final VideoFrameExtractorFragment fragment;

	public ExtractFrameClickListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Does nothing while the presenter has no video view; otherwise the position from
		// CurrentPositionFunction goes to ExtractFrameConsumer.
		Optional.ofNullable(fragment.videoPresenter.videoView)
				.map(CurrentPositionFunction.INSTANCE)
				.ifPresent(new ExtractFrameConsumer(fragment, view));
	}
}
