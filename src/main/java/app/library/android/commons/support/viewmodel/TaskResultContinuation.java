/*
 * A bolts continuation that builds one ActionContinuation for the given view model and forwards
 * each completed task to it, returning that result.
 */
package app.library.android.commons.support.viewmodel;

import app.common.mvvm.ActionContinuation;
import app.common.mvvm.BaseViewModel;

/**
 * Hands the action a background task returned to the view model's views (ActionContinuation).
 */
public final class TaskResultContinuation implements bolts.Continuation<Object, Void> {

    public final ActionContinuation continuation;

    public TaskResultContinuation(BaseViewModel viewModel) {
        this.continuation = new ActionContinuation(viewModel);
    }

    @Override
    public Void then(bolts.Task<Object> task) {
        return continuation.then(task);
    }
}
