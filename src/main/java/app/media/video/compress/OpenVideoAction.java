/*
 * A view action carrying a video Uri, as built by CompressVideoCallable; applying it makes a
 * VideoCompressionView show that video.
 */
package app.media.video.compress;

import android.net.Uri;

import app.common.base.mvp.ViewAction;

public class OpenVideoAction implements ViewAction {

	public final Uri uri;

	public OpenVideoAction(Uri uri) {
		this.uri = uri;
	}

	@Override
	public void applyTo(Object obj) {
		((VideoCompressionView) obj).showVideo(this.uri);
	}
}
