/*
 * Dialog button handler that asks the frame extractor fragment to delete the file behind one frame
 * item's uri, whichever button index it receives.
 */
package app.media.video.frames;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

public final class DeleteClickListener implements DialogInterface.OnClickListener {

	public final VideoFrameExtractorFragment fragment;

	public final FrameItem item;

	public DeleteClickListener(VideoFrameExtractorFragment fragment, FrameItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		fragment.deleteFrameFile(this.item.uri);
	}
}
