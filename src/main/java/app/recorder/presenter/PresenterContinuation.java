package app.recorder.presenter;

import d.d_2;
import d.h_2;

/** Shows the recording state again once the stop was asked for. */
public final class PresenterContinuation implements d_2<Void, Void> {

    public final ScreenRecorderPresenter presenter;

    public PresenterContinuation(ScreenRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void a(h_2<Void> task) {
        presenter.refresh();
        return null;
    }
}
