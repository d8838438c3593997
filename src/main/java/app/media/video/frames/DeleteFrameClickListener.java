/*
 * Deletes the file behind a tapped frame in the frame extractor list.
 */
package app.media.video.frames;

import android.view.View;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * Tapping a frame deletes its file directly, with no confirmation here; the item must be a
 * FrameItem.
 */
public final class DeleteFrameClickListener implements OnItemClickListener {
	public final VideoFrameExtractorFragment fragment;

	public DeleteFrameClickListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View view, int position, ListItem item) {
		// Only the item's uri is used; the view and position are ignored. Any item that is not a
		// FrameItem throws ClassCastException.
		fragment.deleteFrameFile(((FrameItem) item).uri);
	}
}
