/*
 * Bolts continuation that sends a task's result, as a ViewAction, to the view model's actions
 * channel; send chooses between running at once and posting, depending on the thread.
 */
package app.common.mvvm;

import app.common.base.mvp.ViewAction;

/**
 * Hands the action a background task returned to the view model's views.
 */
public final class ActionContinuation implements bolts.Continuation<Object, Void> {

    public final BaseViewModel viewModel;

    public ActionContinuation(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(bolts.Task<Object> task) {
        // A null result sends nothing. A non-null result that is not a ViewAction throws
        // ClassCastException at the cast.
        if (task.getResult() != null) {
            viewModel.actions.send((ViewAction) task.getResult());
        }
        return null;
    }
}
