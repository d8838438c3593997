/*
 * A bolts continuation for the pick task: it logs an error if there is one, then always sends
 * exactly one action to picker.actions.
 */
package app.storage;

import app.common.base.mvp.ViewAction;
import bolts.Continuation;
import bolts.Task;

/** Hands the picked folder's action to the picker's host; a failed pick refreshes it instead. */
public final class ResultHandler implements Continuation<Object, Void> {

    public final SafeFolderPicker picker;

    public ResultHandler(SafeFolderPicker picker) {
        this.picker = picker;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.getError() != null) {
            timber.log.Timber.e(task.getError());
        }
        // On success the task result must be a ViewAction or the cast throws; on error
        // PickFailedAction.INSTANCE is sent.
        picker.actions.send(task.getError() == null ? (ViewAction) task.getResult() : PickFailedAction.INSTANCE);
        return null;
    }
}
