/*
 * A view-state action holding the metadata bundle; applying it passes the whole bundle to a
 * VideoCompressionView's showVideoInfo.
 */
package app.media.video.compress;

import app.common.base.mvp.ViewStateAction;

public class ShowMetadataAction implements ViewStateAction {

	public final CompressMetadataBundle metadata;

	public ShowMetadataAction(CompressMetadataBundle metadata) {
		this.metadata = metadata;
	}

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).showVideoInfo(this.metadata);
	}
}
