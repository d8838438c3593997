/*
 * Receives the metadata loading task's result and routes it to the presenter. Success goes out on
 * the metadata channel and failure on the general action channel.
 */
package app.media.video.compress;

import lib.common.ViewUtils;

import bolts.Continuation;
import bolts.Task;

import java.util.Objects;

/**
 * Stores the loaded metadata. A null result still overwrites videoInfo, so a later compress click
 * does nothing.
 */
public final class VideoInfoContinuation implements Continuation {

	public final VideoPresenter viewModel;

	public VideoInfoContinuation(VideoPresenter presenter) {
		this.viewModel = presenter;
	}

	@Override
	public final Object then(Task task) {
		// Fails with NullPointerException before the task is read if no presenter was given.
		Objects.requireNonNull(viewModel);
		CompressMetadataBundle bundle = (CompressMetadataBundle) ViewUtils.getResultOrNull(task);
		viewModel.videoInfo = bundle;
		if (bundle != null) {
			viewModel.metadataActions.send(new ShowMetadataAction(bundle));
		} else {
			viewModel.actions.send(new VideoLoadFailedAction());
		}
		return null;
	}
}
