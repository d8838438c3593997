/*
 * Tells the video compression view that its video could not be loaded.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls onVideoLoadFailed on the compression view.
 */
public class VideoLoadFailedAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).onVideoLoadFailed();
	}
}
