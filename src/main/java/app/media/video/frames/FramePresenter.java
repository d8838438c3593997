/*
 * Presenter for the frame extraction screen. It passes the data source and release to a
 * FrameLoader and runs the slow work on bolts background tasks.
 */
package app.media.video.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import com.common.android.core.media.frames.VideoFrameSource;
import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.mvp.BasePresenter;
import com.common.android.core.ui.mvp.PresenterTaskCallback;

import java.util.Optional;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FramePresenter extends BasePresenter implements VideoFrameSource {
	public final List<ListItem> frames = new ArrayList<>();
	public final FrameLoader loader;
	
	public FramePresenter(FrameLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public void onDestroy() {
		release();
	}
	
	@Override
	public void release() {
		try {
			// Any error from release is logged, not thrown, so onDestroy cannot fail because of
			// it.
			loader.release();
		}
		catch (Throwable t) {
			Timber.e(t);
		}
	}
	
	@Override
	public void setDataSource(Uri uri) {
		bolts.Task.callInBackground(new SetVideoUriTask(this, uri))
				.continueWith(new PresenterTaskCallback(this));
	}

	@Override
	public Optional<Bitmap> getFrameAt(long time, TimeUnit unit) {
		FrameItem item = new FrameItem(time, unit);
		// dispatchNow shows the loading row before the background task starts, and the same item
		// is handed to FrameResultCallback; the bitmap itself is never returned, only
		// Optional.empty.
		views.dispatchNow(new FrameShowAction(item));
		FrameUriCallable frameUriCallable = new FrameUriCallable(this, time, unit);
		bolts.Task.callInBackground(frameUriCallable)
				.continueWith(new FrameResultCallback(this, item));
		return Optional.empty();
	}
}
