/*
 * Refreshes the presenter once the stop task finishes.
 */
package app.recorder.presenter;

import bolts.Continuation;
import bolts.Task;

/** Shows the recording state again once the stop was asked for. */
public final class PresenterContinuation implements Continuation<Void, Void> {

    public final ScreenRecorderPresenter presenter;

    public PresenterContinuation(ScreenRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Void> task) {
        // The task's result and any failure are ignored, so refresh runs even if stopping failed.
        presenter.refresh();
        return null;
    }
}
