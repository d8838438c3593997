/*
 * Handles a long press on a frame row, and only rows with a saved uri react. It calls
 * showPlayButton on the fragment's video presenter, then shows a dialog previewing the frame, with
 * share and delete buttons wired to listeners for that item.
 */
package app.media.video.frames;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemLongClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import app.ui.DialogImageBinding;

public final class FrameItemActionListener implements OnItemLongClickListener {
	public final VideoFrameExtractorFragment fragment;
	
	public FrameItemActionListener(VideoFrameExtractorFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemLongClick(View view, int position, ListItem listItem) {
		FrameItem item = (FrameItem) listItem;
		// Rows that are still loading or that failed have no uri, so a long press on them does
		// nothing.
		if ((item).uri != null) {
			fragment.videoPresenter.showPlayButton();
			Context context = view.getContext();
			Uri uri = item.uri;
			DialogInterface.OnClickListener share = new ShareFrameListener(fragment, item);
			DialogInterface.OnClickListener delete = new DeleteClickListener(fragment, item);
			// The layout is inflated with no parent because the dialog attaches it through
			// setView.
			DialogImageBinding binding = DialogImageBinding
					.inflate(LayoutInflater.from(context), null, false);
			Glide.with(context).load(uri).into(binding.image);
			new MaterialAlertDialogBuilder(context)
					.setView(binding.rootView)
					.setPositiveButton(R.string.share, share)
					.setNegativeButton(R.string.delete, delete)
					.create()
					.show();
		}
	}
}
