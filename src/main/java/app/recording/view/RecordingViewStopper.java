/*
 * ViewAction that casts the view to RecordingView and calls stop; any other view type fails the
 * cast.
 */
package app.recording.view;

import app.common.base.mvp.ViewAction;

public class RecordingViewStopper implements ViewAction {
    @Override
    public void applyTo(Object view) {
        ((RecordingView) view).stop();
    }
}
