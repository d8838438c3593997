/*
 * Bolts continuation that ends a background task yielding a ViewAction: a failure is logged, a
 * non-null result is posted to the view model's actions, and a null result is dropped silently.
 */
package com.shared.android.core.base.viewmodel;

import app.common.base.mvp.ViewAction;
import app.common.mvvm.BaseViewModel;

/**
 * Continuation of a background task that yields a ViewAction: posts it to the view model's view.
 */
public final class ViewModelCallback implements bolts.Continuation<ViewAction, Void> {
    public final BaseViewModel viewModel;

    public ViewModelCallback(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(bolts.Task<ViewAction> task) {
        if (task.getError() != null) {
            timber.log.Timber.e(task.getError());
        } else if (task.getResult() != null) {
            viewModel.actions.post(task.getResult());
        }
        // The continuation's own result is never read, hence Void and null.
        return null;
    }
}
