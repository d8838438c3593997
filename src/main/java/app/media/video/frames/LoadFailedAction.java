/*
 * Tells the frame listener that the video failed to load.
 */
package app.media.video.frames;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

/**
 * Returned by SetVideoUriTask when setting the video uri fails.
 */
public class LoadFailedAction implements LifecycleObserver {
    @Override
    public void applyTo(Object o) {
        // The observer must be a FrameListener, or the cast throws.
        FrameListener listener = (FrameListener) o;
        listener.onVideoLoadFailed();
    }
}
