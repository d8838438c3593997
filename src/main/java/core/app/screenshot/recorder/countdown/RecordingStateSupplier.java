/*
 * Run in the background by refresh(); maps isRecording() to IN_PROGRESS or IDLE, giving IDLE
 * whenever the service is not connected.
 */
package core.app.screenshot.recorder.countdown;

import java.util.concurrent.Callable;

/** Whether a recording is in progress now. */
public final class RecordingStateSupplier implements Callable<Object> {

    public final RecordingPresenter presenter;

    public RecordingStateSupplier(RecordingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return presenter.isRecording() ? RecordingPresenter.State.IN_PROGRESS : RecordingPresenter.State.IDLE;
    }
}
