package com.shared.android.core.base.viewmodel;

import app.common.base.mvp.ViewAction;
import app.common.mvvm.BaseViewModel;

/**
 * Continuation of a background task that yields a ViewAction: posts it to the view model's view.
 */
public final class ViewModelCallback implements d.d_2<ViewAction, Void> {
    public final BaseViewModel viewModel;

    public ViewModelCallback(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void a(d.h_2<ViewAction> task) {
        if (task.e() != null) {
            timber.log.Timber.e(task.e());
        } else if (task.f() != null) {
            viewModel.actions.post(task.f());
        }
        return null;
    }
}
