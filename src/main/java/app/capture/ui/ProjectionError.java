/*
 * Consumer that holds one Throwable and reports that same error to every PresenterListener it is
 * given through onError.
 */
package app.capture.ui;

import commons.presenter.PresenterListener;
import java.util.function.Consumer;

/**
 * Tells a screenshot listener that the projection could not be had.
 */
public final class ProjectionError implements Consumer<PresenterListener> {
    public final Throwable error;

    public ProjectionError(Throwable error) {
        this.error = error;
    }

    @Override
    public void accept(PresenterListener listener) {
        listener.onError(error);
    }
}
