/*
 * Presenter for the compression screen that runs the slow VideoSource work on background threads.
 * getVideoInfo and compress start bolts tasks holding this presenter and return null at once, and
 * the task results go to continuations. Views learn of progress and of the start through
 * dispatched actions. startCompression resolves a custom quality before calling compress, which
 * runs at most once per presenter.
 */
package app.media.video.compress;

import android.net.Uri;

import com.common.android.core.media.compress.CompressionProgressListener;
import com.common.android.core.ui.mvp.BasePresenter;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoPresenter extends BasePresenter implements VideoSource {
	public final VideoSource source;
	public ProgressListener progressListener;
	public CompressMetadataBundle videoInfo;
	public final AtomicBoolean started = new AtomicBoolean(false);

	public VideoPresenter(VideoSource source) {
		this.progressListener = new ProgressListener();
		this.source = source;
	}
	
	@Override
	public void onDestroy() {
		progressListener = null;
	}
	
	@Override
	public CompressMetadataBundle getVideoInfo(Uri uri) {
		// Once videoInfo is set, later calls start no new load.
		if (videoInfo == null) {
			bolts.Task.callInBackground(new LoadVideoMetadataCallable(this, uri))
					.continueWith(new VideoInfoContinuation(this));
		}
		return null;
	}
	
	@Override
	public Uri compress(OriginalVideoMetadata metadata,
	                    TargetVideoResolution targetResolution,
	                    TargetVideoQuality targetQuality,
	                    CompressionProgressListener callback) {
		// getAndSet lets only the first call through, even if two arrive together; started is
		// never cleared here, so any later compress on this presenter does nothing and returns
		// null.
		if (!started.getAndSet(true)) {
			this.views.dispatch(new CompressionStartedAction());
			bolts.Task.callInBackground(new CompressVideoCallable(
							this,
							metadata,
							targetResolution,
							targetQuality, callback))
					.continueWith(new CompressionResultContinuation(this));
		}
		return null;
	}


	public class ProgressListener implements CompressionProgressListener {
		
		@Override
		public void onProgress(float progress) {
			// Each progress value is forwarded to the views as a CompressionProgressAction.
			VideoPresenter.this.views.dispatch(new CompressionProgressAction(progress));
		}
	}

	/** The slider's value, the percentage a custom quality compresses with. */
	public int customQuality;

	/** compress under the name the compress button uses; a custom quality takes the slider's percentage. */
	public Uri startCompression(OriginalVideoMetadata metadata, TargetVideoResolution targetResolution,
	                            TargetVideoQuality targetQuality, CompressionProgressListener callback) {
		// With customQuality 65, for example, a custom option becomes a quality of 65 with the
		// same label and analytics value; other options pass through unchanged.
		if (targetQuality.isCustom()) {
			targetQuality = new TargetVideoQuality(targetQuality.label, customQuality, targetQuality.analyticsValue);
		}
		return compress(metadata, targetResolution, targetQuality, callback);
	}
}
