/*
 * A view model that forwards mute requests to a wrapped VideoMuter on a bolts background thread
 * and hands the outcome to MuteUriResultCallback. It also implements VideoMuter itself by
 * delegating isRunning.
 */
package app.video.mute;

import android.net.Uri;

import app.common.mvvm.BaseViewModel;

public class MuteVideoPresenter extends BaseViewModel implements VideoMuter {
    public final VideoMuter muter;

    public MuteVideoPresenter(VideoMuter muter) {
        this.muter = muter;
    }

    @Override
    public boolean isRunning() {
        return muter.isRunning();
    }

    @Override
    public Uri muteVideo(Uri from) {
        // While a run is active the request is dropped. Both paths return null, and the result
        // reaches the view only as a posted action.
        if (this.muter.isRunning()) {
            return null;
        } else {
            // continueWith runs the callback with the finished task whether the task succeeded or
            // failed.
            bolts.Task.callInBackground(new MuteVideoCallable(this, from)).continueWith(new MuteUriResultCallback(this));
            return null;
        }
    }
}
