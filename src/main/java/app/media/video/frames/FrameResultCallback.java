/*
 * A continuation that records a frame load's outcome on its frame item. It then posts a present
 * event through the presenter's event queue and returns the item.
 */
package app.media.video.frames;

import android.net.Uri;

public final class FrameResultCallback implements bolts.Continuation {
    public final FramePresenter presenter;
    public final FrameItem frameItem;

    public FrameResultCallback(FramePresenter presenter, FrameItem frameItem) {
        this.presenter = presenter;
        this.frameItem = frameItem;
    }

    @Override
    public final Object then(bolts.Task task) {
        if (task.getError() != null) {
            frameItem.error = task.getError();
            // Clears any earlier uri, so a failed item carries only its error.
            frameItem.uri = null;
        } else {
            frameItem.uri = (Uri) task.getResult();
        }

        presenter.events.post(new FramePresentAction(frameItem));
        return frameItem;
    }
}
