package app.media.video.frames;

import com.common.android.core.ui.mvp.MvpContract;

/**
 * View for the frame screen that handles item clicks and is told when a frame is ready.
 */
public interface FrameListener extends MvpContract.View, FrameItemListener {
	
	void onFrameReady();

	/** A frame being extracted: added as a new, loading row. */
	default void showFrame(FrameItem item) {
		onItemLongClick(item);
	}

	/** An extracted (or failed) frame: its row is shown again. */
	default void presentFrame(FrameItem item) {
		onItemClick(item);
	}
}
