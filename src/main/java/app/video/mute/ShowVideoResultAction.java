/*
 * An event that carries a muted video's uri; applying it casts the observer to the mute view and
 * passes that uri to onResult.
 */
package app.video.mute;

import android.net.Uri;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

public class ShowVideoResultAction implements LifecycleObserver {
    public final Uri uri;

    public ShowVideoResultAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void applyTo(Object o) {
        MuteVideoView view = (MuteVideoView) o;
        view.onResult(uri);
    }
}
