package core.app.screenshot.recorder.countdown;

import d.d_2;
import d.h_2;

/** Hands the state RecordingStateSupplier found to the presenter. */
public final class RecordingStateCallback implements d_2<Object, Void> {

    public final RecordingPresenter presenter;

    public RecordingStateCallback(RecordingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void a(h_2<Object> task) {
        if (task.e() == null) {
            presenter.setState(task.f());
        }
        return null;
    }
}
