package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls hideLoading on the compression view.
 */
public class ResetViewAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).hideLoading();
	}
}
