package app.media.video.frames;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

/**
 * Returned by FrameSaveTask when setting the video uri fails.
 */
public class FrameDismissAction implements LifecycleObserver {
    @Override
    public void applyTo(Object o) {
        FrameListener listener = (FrameListener) o;
        listener.onFrameReady();
    }
}
