package app.recording.view;

import lib.capture.core.base.presenter.ViewCommand;

/**
 * Stops the view. The target must be a RecordingView or the cast fails.
 */
public class RecordingViewStopper implements ViewCommand {
    @Override
    public void execute(Object view) {
        ((RecordingView) view).stop();
    }
}
