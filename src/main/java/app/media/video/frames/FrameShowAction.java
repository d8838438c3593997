/*
 * An event that, once applied to its observer, casts it to a frame listener and asks it to show
 * the frame it was built with.
 */
package app.media.video.frames;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

public class FrameShowAction implements LifecycleObserver {
    public final FrameItem frame;

    public FrameShowAction(FrameItem frame) {
        this.frame = frame;
    }

    @Override
    public void applyTo(Object o) {
        FrameListener listener = (FrameListener) o;
        listener.showFrame(frame);
    }
}
