package app.media.video.frames;

import com.common.android.core.ui.mvp.MvpContract;

/**
 * View for the frame screen, told of frames added and updated and of a video that fails to load.
 */
public interface FrameListener extends MvpContract.View, FrameItemListener {
	
	void onVideoLoadFailed();

	/** A frame being extracted: added as a new, loading row. */
	default void showFrame(FrameItem item) {
		onFrameAdded(item);
	}

	/** An extracted (or failed) frame: its row is shown again. */
	default void presentFrame(FrameItem item) {
		onFrameUpdated(item);
	}
}
