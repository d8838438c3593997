package app.media.video.compress;

import com.common.android.core.ui.mvp.ViewAction;

/**
 * Starts playback on the view; the cast fails if the target is not a VideoCompressionView.
 */
public class PresenterStartAction implements ViewAction {
	@Override
	public void run(Object o) {
		VideoCompressionView view = (VideoCompressionView) o;
		view.startPlayback();
	}
}
