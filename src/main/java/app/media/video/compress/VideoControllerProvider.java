/*
 * Supplies a VideoCompressor built on one VideoController shared through a static field and
 * created on first use, with a Context fetched from the provider on each get.
 */
package app.media.video.compress;

import android.content.Context;

import app.common.media.compress.VideoCompressor;
import com.vincent.videocompressor.VideoController;

import javax.inject.Provider;

public final class VideoControllerProvider implements Provider {

	public final Provider<Context> contextProvider;

	public VideoControllerProvider(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		// shared controller, created lazily with double-checked locking
		VideoController controller = VideoController.b;
		if (controller == null) {
			synchronized (VideoController.class) {
				// Reading again inside the class lock stops two threads that both saw null from
				// each creating a controller.
				controller = VideoController.b;
				if (controller == null) {
					controller = new VideoController();
					VideoController.b = controller;
				}
			}
		}
		return new VideoCompressor(controller, context);
	}
}
