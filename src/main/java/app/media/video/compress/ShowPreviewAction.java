package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls showCompressionResult; it is InitViewModelAction's default.
 */
public class ShowPreviewAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).showCompressionResult();
	}
}
