/*
 * Once the player is ready, links the fragment's video presenter to the fragment and its video
 * view, loads the fragment's video uri, and gives the presenter the fragment's lifecycle.
 */
package app.media.video.frames;

import android.net.Uri;

import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import app.common.video.ready.OnReadyCallback;

public final class PlayerReadyCallback implements OnReadyCallback {

	public final VideoFrameExtractorFragment fragment;

	public PlayerReadyCallback(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReady() {
		fragment.videoPresenter.view = fragment;
		fragment.videoPresenter.setVideoView(fragment.binding.videoView);
		Uri uri = fragment.getVideoUri();
		// videoView is read only after setVideoView has been handed the binding's view.
		fragment.videoPresenter.videoView.setVideoURI(uri);
		fragment.videoPresenter.setLifeCycleOwner(new LifecycleOwnerAdapter(fragment));
	}
}
