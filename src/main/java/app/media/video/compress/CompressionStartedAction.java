/*
 * Switches the target view into its compressing state by calling showCompressing once for each
 * applyTo.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * Shows the compressing state on the view; the cast fails if the target is not a VideoCompressionView.
 */
public class CompressionStartedAction implements ViewAction {
	@Override
	public void applyTo(Object o) {
		VideoCompressionView view = (VideoCompressionView) o;
		view.showCompressing();
	}
}
