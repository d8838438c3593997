package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls showError on the compression view.
 */
public class RefreshViewAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).showError();
	}
}
