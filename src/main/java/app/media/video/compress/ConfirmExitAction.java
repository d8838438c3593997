/*
 * Tells the video compression view to confirm exit when this action is applied to it.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls confirmExit on the compression view.
 */
public class ConfirmExitAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).confirmExit();
	}
}
