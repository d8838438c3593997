/*
 * Handles the return from the activity launched for sharing by asking for the premium status to be
 * checked again.
 */
package app.media.video.frames;

import androidx.activity.result.ActivityResultCallback;

import com.common.android.core.ui.screens.requests.RefreshRequest;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * When the launched activity returns, a refresh goes to the premium status view model; the result
 * value is ignored.
 */
public final class ShareResultCallback implements ActivityResultCallback<Object> {
	
	public final VideoFrameExtractorFragment fragment;
	
	public ShareResultCallback(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onActivityResult(Object obj) {
		// requireActivity throws IllegalStateException if the fragment is no longer attached when
		// the result arrives.
		fragment.premiumViewModel.submit(
				new RefreshRequest(fragment.requireActivity()));
	}
}
