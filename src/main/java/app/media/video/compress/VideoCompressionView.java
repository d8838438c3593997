package app.media.video.compress;

import android.net.Uri;

import com.common.android.core.media.compress.CompressionProgressListener;
import com.common.android.core.ui.mvp.MvpContract;

/**
 * View contract for the compression screen; it receives progress callbacks directly.
 */
public interface VideoCompressionView extends MvpContract.View, CompressionProgressListener {
	
	void showLoading();
	
	void hideLoading();
	
	void showError();
	
	void showVideo(Uri uri);
	
	void showCompressionResult();

	void startPlayback();

	void showVideoInfo(CompressMetadataBundle bundle);
}
