/*
 * As a bolts Continuation, logs a failed task's error and posts a successful task's non-null
 * result to the view model's events. It always returns null.
 */
package lib.commons.android.lifecycle;

import app.common.base.mvp.ViewAction;
import app.common.mvvm.BaseViewModel;

/**
 * Hands the action a task chain ended with to the view model's screens.
 */
public class TaskCompletion implements bolts.Continuation {

    public final BaseViewModel viewModel;

    public TaskCompletion(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(bolts.Task task) {
        if (task.getError() != null) {
            timber.log.Timber.e(task.getError());
        } else if (task.getResult() != null) {
            // The result must be a ViewAction, or this cast throws ClassCastException.
            viewModel.events.post((ViewAction) task.getResult());
        }
        return null;
    }
}
