/*
 * Fills a watermark image view by passing it and the wrapped URI to a SetImageTask run on the
 * bolts UI-thread executor. This keeps the view update on the main thread whatever thread calls
 * accept.
 */
package app.watermark.settings.image;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.Optional;

public final class ImageViewConsumer implements Consumer<ImageView> {
	
	@NonNull public final Optional<Uri> uriOptional;
	
	public ImageViewConsumer(@NonNull Optional<Uri> uriOptional) {
		this.uriOptional = uriOptional;
	}
	
	@Override
	public final void accept(ImageView imageView) {
		bolts.Task.call(new SetImageTask(imageView, uriOptional.get()), bolts.Task.UI_THREAD_EXECUTOR);
	}
	
}
