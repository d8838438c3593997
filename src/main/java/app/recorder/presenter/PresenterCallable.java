/*
 * Work unit that stops the current recording through the presenter, and returns no value.
 */
package app.recorder.presenter;

import java.util.concurrent.Callable;

/** Asks the capture service to stop the recording. */
public final class PresenterCallable implements Callable<Void> {

    public final ScreenRecorderPresenter presenter;

    public PresenterCallable(ScreenRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void call() {
        presenter.stopRecording();
        return null;
    }
}
