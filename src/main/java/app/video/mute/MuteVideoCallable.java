/*
 * A background task that mutes one video. It keeps the presenter only to reach its muter, and its
 * Callable result is the Uri the muter returns.
 */
package app.video.mute;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Calls the wrapped muter directly, not the presenter's muteVideo, so the presenter's running
 * check is not re-entered.
 */
public final class MuteVideoCallable implements Callable {
    public final MuteVideoPresenter presenter;
    public final Uri uri;

    public MuteVideoCallable(MuteVideoPresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    /**
     * An IOException from the muter escapes call, so the task fails instead of producing a result.
     */
    @Override
    public final Object call() throws IOException {
        return presenter.muter.muteVideo(uri);
    }
}
