package app.media.video.compress;

import lib.common.ViewUtils;

import d.d_2;
import d.h_2;

import java.util.Objects;

/**
 * Stores the loaded metadata. A null result still overwrites videoInfo, so a later compress click
 * does nothing.
 */
public final class LoadViewModelAction implements d_2 {

	public final VideoPresenter viewModel;

	public LoadViewModelAction(VideoPresenter presenter) {
		this.viewModel = presenter;
	}

	@Override
	public final Object a(h_2 task) {
		VideoPresenter viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		CompressMetadataBundle bundle = (CompressMetadataBundle) ViewUtils.getResultOrNull(task);
		viewModel.videoInfo = bundle;
		if (bundle != null) {
			viewModel.metadataActions.send(new ShowMetadataAction(bundle));
		} else {
			viewModel.actions.send(new HideProgressAction());
		}
		return null;
	}
}
