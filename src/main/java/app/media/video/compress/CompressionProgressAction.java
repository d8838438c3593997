/*
 * Carries one float fixed at construction, and every applyTo passes that same value to the view's
 * setValue.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewAction;

/**
 * View action that pushes a fixed float to the compression view through setValue.
 */
public class CompressionProgressAction implements ViewAction {

	public final float value;

	public CompressionProgressAction(float value) {
		this.value = value;
	}

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).setValue(this.value);
	}
}
