/*
 * Holds the ten views of the video player layout as final fields, all passed in once through the
 * constructor. Nothing is looked up later: each field keeps whatever view the caller supplied.
 * getRoot returns the CoordinatorLayout, which is the view a ViewBinding user attaches or returns
 * as the screen's content.
 */
package app.screenshot.core.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_video_player.
 */
public final class VideoPlayerBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final AppCompatImageView playPause;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    /**
     * Both text views share the MaterialTextView type, so only the constructor's argument order
     * tells duration from play position.
     */
    public final MaterialTextView videoDuration;
    public final MaterialTextView videoPlayPos;
    public final VideoView videoView;
    /**
     * A plain View kept apart from videoView, so taps can be caught on it rather than on the
     * VideoView itself.
     */
    public final View videoViewClickHandler;

    /**
     * Arguments are assigned in field order. Swapping two views of the same type, such as
     * videoDuration and videoPlayPos, still compiles but puts the texts in each other's place on
     * screen.
     */
    public VideoPlayerBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, AppCompatImageView playPause,
                              Slider slider, MaterialToolbar toolbar, AppBarLayout topAppBar, MaterialTextView videoDuration,
                              MaterialTextView videoPlayPos, VideoView videoView, View videoViewClickHandler) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.playPause = playPause;
        this.slider = slider;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.videoDuration = videoDuration;
        this.videoPlayPos = videoPlayPos;
        this.videoView = videoView;
        this.videoViewClickHandler = videoViewClickHandler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
