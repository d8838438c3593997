/*
 * Holds the views of the mute video layout as fields: a progress bar, a toolbar and an image view
 * under a ConstraintLayout that getRoot returns.
 */
package core.screenshot.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_mute_video. */
public final class MuteVideoBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ProgressBar muteVideoProgress;
    public final Toolbar toolbar;
    public final AppCompatImageView videoFrame;

    public MuteVideoBinding(ConstraintLayout rootView, ProgressBar muteVideoProgress, Toolbar toolbar, AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.muteVideoProgress = muteVideoProgress;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    /**
     * The root is rootView, the view a fragment hands back as its own view when it uses this
     * binding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
