/*
 * Forwards a click on the close control to the frame extractor fragment, which decides how to
 * exit.
 */
package app.media.video.frames;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * A click asks the fragment to exit.
 */
public final class ExitScreenClickListener implements View.OnClickListener {

	public final VideoFrameExtractorFragment fragment;

	public ExitScreenClickListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.onExitRequested();
	}
}
