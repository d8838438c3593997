package app.media.video.frames;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import app.media.player.CurrentPositionFunction;

import java.util.Optional;

public final class PlayerClickListener implements View.OnClickListener {

	public final VideoFrameExtractorFragment fragment;

	public PlayerClickListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Does nothing while the presenter has no video view; otherwise the position from
		// CurrentPositionFunction goes to FrameSeekConsumer.
		Optional.ofNullable(fragment.videoPresenter.videoView)
				.map(CurrentPositionFunction.INSTANCE)
				.ifPresent(new FrameSeekConsumer(fragment, view));
	}
}
