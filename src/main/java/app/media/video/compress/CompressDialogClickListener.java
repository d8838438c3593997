/*
 * Closes the compress screen when the dialog is clicked. The button id passed as which is ignored,
 * so any button of a dialog using this listener has the same effect.
 */
package app.media.video.compress;

import android.content.DialogInterface;

import lib.common.ViewUtils;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class CompressDialogClickListener implements DialogInterface.OnClickListener {

	public final CompressVideoFragmentPresenter presenter;

	public CompressDialogClickListener(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		ViewUtils.closeScreen(this.presenter);
	}
}
