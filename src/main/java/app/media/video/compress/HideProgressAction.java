package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls showLoading on the compression view.
 */
public class HideProgressAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).showLoading();
	}
}
