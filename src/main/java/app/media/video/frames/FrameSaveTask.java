package app.media.video.frames;

import android.net.Uri;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

import java.util.concurrent.Callable;

/**
 * Sets the video source and returns the action to post. That is EMPTY on success, or
 * FrameDismissAction after any Throwable, which is logged and not rethrown.
 */
public final class FrameSaveTask implements Callable {
    public final FramePresenter extractor;

    public final Uri uri;

    public FrameSaveTask(FramePresenter extractor, Uri uri) {
        this.extractor = extractor;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        LifecycleObserver action;
        try {
            extractor.loader.setVideoUri(uri);
            action = LifecycleObserver.EMPTY;
        } catch (Throwable t) {
            timber.log.Timber.e(t);
            action = new FrameDismissAction();
        }

        return action;
    }
}
