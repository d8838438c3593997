/*
 * Turns a bitmap into a save request for the wrapper's ImageSaver and returns whatever save
 * returns.
 */
package app.media.video.frames;

import android.graphics.Bitmap;

import app.common.images.ImageSaver;
import app.common.images.SaveImageRequest;

import java.util.function.Function;

import java.util.Objects;

public final class BitmapSaver implements Function {

	public final FrameExtractorWrapper wrapper;

	public BitmapSaver(FrameExtractorWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final Object apply(Object obj) {
		ImageSaver saver = wrapper.locator;
		SaveImageRequest request = new SaveImageRequest(null);
		request.bitmap = (Bitmap) obj;
		// The name takes the current nanoTime, such as SCAR_123456789.jpg; a null input fails at
		// requireNonNull before anything is saved.
		request.fileName = "SCAR_" + System.nanoTime() + ".jpg";
		Objects.requireNonNull(request.bitmap);
		Objects.requireNonNull(request.fileName);
		return saver.save(request);
	}
}
