/*
 * An event that, applied to its observer, casts it to the mute view and reports that there is no
 * output.
 */
package app.video.mute;

import app.lib.android.kit.common.viewmodel.LifecycleObserver;

public class ShowNoResultAction implements LifecycleObserver {
    @Override
    public void applyTo(Object o) {
        MuteVideoView view = (MuteVideoView) o;
        view.onNoResult();
    }
}
