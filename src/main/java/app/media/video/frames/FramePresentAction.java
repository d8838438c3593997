/*
 * An event that, when applied to its observer, casts it to a frame listener and hands it this
 * frame to present.
 */
package app.media.video.frames;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

public class FramePresentAction implements LifecycleObserver {
    public final FrameItem frame;

    public FramePresentAction(FrameItem frame) {
        this.frame = frame;
    }

    @Override
    public void applyTo(Object o) {
        FrameListener listener = (FrameListener) o;
        listener.presentFrame(frame);
    }
}
