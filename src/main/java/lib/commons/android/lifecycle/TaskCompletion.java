package lib.commons.android.lifecycle;

import app.common.base.mvp.ViewAction;
import app.common.mvvm.BaseViewModel;

/**
 * Hands the action a task chain ended with to the view model's screens.
 */
public class TaskCompletion implements d.d_2 {

    public final BaseViewModel viewModel;

    public TaskCompletion(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(d.h_2 task) {
        if (task.e() != null) {
            timber.log.Timber.e(task.e());
        } else if (task.f() != null) {
            viewModel.events.post((ViewAction) task.f());
        }
        return null;
    }
}
