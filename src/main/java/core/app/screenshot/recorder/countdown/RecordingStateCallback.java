/*
 * Continuation of refresh()'s background task. On success it passes the computed State to
 * setState; on error it does nothing, so the previous state stays.
 */
package core.app.screenshot.recorder.countdown;

import bolts.Continuation;
import bolts.Task;

/** Hands the state RecordingStateSupplier found to the presenter. */
public final class RecordingStateCallback implements Continuation<Object, Void> {

    public final RecordingPresenter presenter;

    public RecordingStateCallback(RecordingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.getError() == null) {
            presenter.setState(task.getResult());
        }
        return null;
    }
}
