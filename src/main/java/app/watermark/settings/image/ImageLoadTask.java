/*
 * Turns a media picker result into the next view action for the fragment. A picked image is
 * imported as the watermark and leads to a window refresh, a failed import leads to an error
 * toast, and an empty pick leads to no action.
 */
package app.watermark.settings.image;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.tools.screenshot.R;

import app.watermark.settings.WatermarkViewRefresher;
import app.common.base.mvp.ViewAction;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ImageLoadTask implements Callable<ViewAction> {
	
	public final ImageWatermarkViewModel viewModel;
	public final int resultCode;
	public final Intent data;
	
	public ImageLoadTask(ImageWatermarkViewModel viewModel, int resultCode, Intent data) {
		this.viewModel = viewModel;
		this.resultCode = resultCode;
		this.data = data;
	}
	
	@Override
	public final ViewAction call() {
		ViewAction result;
		Optional<Optional<Uri>> uri =
				viewModel.mediaPicker.parseResult(resultCode, data);
		// The outer Optional is empty, or the inner one is empty, when nothing usable was picked;
		// both cases end in ViewAction.NONE.
		if (uri.isPresent() && uri.get().isPresent()) {
			try {
				viewModel.importWatermarkImage(uri.get().get());
				result = new WatermarkViewRefresher(viewModel);
			} catch (Throwable t) {
				result = new ToastErrorHandler(R.string.loading_media_failed_message);
				
			}
		} else {
			result = ViewAction.NONE;
		}
		return result;
	}
	
}
