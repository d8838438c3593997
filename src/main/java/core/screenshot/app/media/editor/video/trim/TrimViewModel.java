/*
 * Extends TrimVideoViewModel with a trimmer and exposes its inherited actions under the name
 * viewState.
 */
package core.screenshot.app.media.editor.video.trim;

import app.common.mvvm.ViewActions;
import app.editor.video.trim.TrimVideoViewModel;
import app.editor.video.trim.VideoTrimmer;

/**
 * The trim screen's view model; its actions are also its view state.
 */
public class TrimViewModel extends TrimVideoViewModel {

    /**
     * Set just after the superclass constructor returns, so it refers to whatever object actions
     * held at that moment.
     */
    public final ViewActions viewState = actions;

    public TrimViewModel(VideoTrimmer trimmer) {
        super(trimmer);
    }
}
