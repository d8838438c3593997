/*
 * Holds the ten views of the frame extractor layout in final fields that the constructor sets
 * once, in the order of its parameters. getRoot returns the ConstraintLayout root typed only as
 * View, so code that needs the ConstraintLayout reads rootView directly.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_video_frame_extractor. */
public final class FragmentVideoFrameExtractorBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialCardView controlsContainer;
    public final MaterialButton extractFrameButton;
    public final RecyclerView frames;
    public final AppCompatImageView playPause;
    public final MaterialTextView currentTime;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final MaterialTextView videoDuration;
    public final VideoView videoView;

    /**
     * Each argument is stored as given; nothing is checked, so a null view stays null in its
     * field.
     */
    public FragmentVideoFrameExtractorBinding(ConstraintLayout rootView, MaterialCardView controlsContainer,
                                              MaterialButton extractFrameButton, RecyclerView frames, AppCompatImageView playPause,
                                              MaterialTextView currentTime, Slider slider, MaterialToolbar toolbar,
                                              MaterialTextView videoDuration, VideoView videoView) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.extractFrameButton = extractFrameButton;
        this.frames = frames;
        this.playPause = playPause;
        this.currentTime = currentTime;
        this.slider = slider;
        this.toolbar = toolbar;
        this.videoDuration = videoDuration;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        // The wider View return type is all the ViewBinding interface asks for.
        return rootView;
    }
}
