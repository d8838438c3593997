/*
 * The target must be a VideoCompressionView; applying this action calls onCompressionFailed and
 * nothing else.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that calls onCompressionFailed; it is CompressionResultContinuation's default.
 */
public class CompressionFailedAction implements ViewAction {

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).onCompressionFailed();
	}
}
