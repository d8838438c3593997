/*
 * Continuation that ends a compression task and hands its outcome to the view model's actions.
 */
package app.media.video.compress;

import lib.common.ViewUtils;
import app.common.base.mvp.ViewAction;

import bolts.Continuation;
import bolts.Task;

/**
 * Task continuation. It clears the started flag, then posts the task's result action, or a
 * CompressionFailedAction if there is none.
 */
public final class CompressionResultContinuation implements Continuation {

	public final VideoPresenter viewModel;

	public CompressionResultContinuation(VideoPresenter presenter) {
		this.viewModel = presenter;
	}

	@Override
	public final Object then(Task task) {
		// Cleared first, on every outcome, so the flag never stays set once the task has finished.
		viewModel.started.set(false);
		ViewAction failedAction = new CompressionFailedAction();
		// A non-null result must itself be a ViewAction, or the cast below throws
		// ClassCastException.
		Object result = ViewUtils.getResultOrNull(task);
		// The task's own action wins; without one the default action is posted
		ViewAction action = (ViewAction) (result != null ? result : failedAction);
		viewModel.actions.send(action);
		return null;
	}
}
