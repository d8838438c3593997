package app.storage;

import app.common.base.mvp.ViewAction;
import d.d_2;
import d.h_2;

/** Hands the picked folder's action to the picker's host; a failed pick refreshes it instead. */
public final class ResultHandler implements d_2<Object, Void> {

    public final SafeFolderPicker picker;

    public ResultHandler(SafeFolderPicker picker) {
        this.picker = picker;
    }

    @Override
    public Void a(h_2<Object> task) {
        if (task.e() != null) {
            timber.log.Timber.e(task.e());
        }
        picker.actions.send(task.e() == null ? (ViewAction) task.f() : PickFailedAction.INSTANCE);
        return null;
    }
}
