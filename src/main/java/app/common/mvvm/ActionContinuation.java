package app.common.mvvm;

import app.common.base.mvp.ViewAction;

/**
 * Hands the action a background task returned to the view model's views.
 */
public final class ActionContinuation implements d.d_2<Object, Void> {

    public final BaseViewModel viewModel;

    public ActionContinuation(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void a(d.h_2<Object> task) {
        if (task.f() != null) {
            viewModel.actions.send((ViewAction) task.f());
        }
        return null;
    }
}
