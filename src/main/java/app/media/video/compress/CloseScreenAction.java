/*
 * Casts the target to VideoCompressionView and closes its screen.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls closeScreen on the compression view.
 */
public class CloseScreenAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).closeScreen();
	}
}
