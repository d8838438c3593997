/*
 * Handles a click on the cancel control by asking the presenter to exit, and keeps no state beyond
 * the presenter reference.
 */
package app.media.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class CompressCancelClickListener implements View.OnClickListener {

	public final CompressVideoFragmentPresenter presenter;

	public CompressCancelClickListener(CompressVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		this.presenter.onExitRequested();
	}
}
