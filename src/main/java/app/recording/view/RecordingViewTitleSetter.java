/*
 * ViewAction that carries a title fixed at construction and applies it through setTitle to a view
 * cast to RecordingView. The same instance can be applied to several views.
 */
package app.recording.view;

import app.common.base.mvp.ViewAction;

public class RecordingViewTitleSetter implements ViewAction {
    public final String title;

    public RecordingViewTitleSetter(String title) {
        this.title = title;
    }

    @Override
    public void applyTo(Object view) {
        ((RecordingView) view).setTitle(this.title);
    }
}
