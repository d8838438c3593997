/*
 * Runs off the caller's thread and turns a video source change into an action for the UI.
 */
package app.media.video.frames;

import android.net.Uri;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

import java.util.concurrent.Callable;

/**
 * Sets the video source and returns the action to post. That is EMPTY on success, or
 * LoadFailedAction after any Throwable, which is logged and not rethrown.
 */
public final class SetVideoUriTask implements Callable {
    public final FramePresenter presenter;

    public final Uri uri;

    public SetVideoUriTask(FramePresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        LifecycleObserver action;
        try {
            // The action is chosen only after this call returns normally.
            presenter.loader.setVideoUri(uri);
            action = LifecycleObserver.EMPTY;
        } catch (Throwable t) {
            // Catching Throwable also absorbs Errors, so the caller always gets an action and
            // never an exception.
            timber.log.Timber.e(t);
            action = new LoadFailedAction();
        }

        return action;
    }
}
