package app.library.android.commons.support.viewmodel;

import app.common.mvvm.ActionContinuation;
import app.common.mvvm.BaseViewModel;

/**
 * Hands the action a background task returned to the view model's views (ActionContinuation).
 */
public final class TaskResultContinuation implements d.d_2<Object, Void> {

    public final ActionContinuation continuation;

    public TaskResultContinuation(BaseViewModel viewModel) {
        this.continuation = new ActionContinuation(viewModel);
    }

    @Override
    public Void a(d.h_2<Object> task) {
        return continuation.a(task);
    }
}
