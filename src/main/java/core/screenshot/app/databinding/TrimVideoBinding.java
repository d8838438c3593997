/*
 * Holds the thirteen views of the trim video layout as fields, so the trim screen reaches them
 * without id lookups. The range slider, the two time texts, the play controls, the save button,
 * the mute checkbox and the progress bar share the layout with the VideoView, and getRoot returns
 * the outer layout.
 */
package core.screenshot.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_trim_video.
 */
public final class TrimVideoBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MaterialCheckBox muteVideoCheckBox;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    /**
     * TimeLabelFormatter turns this slider's float thumb values into labels, truncating them to
     * long first.
     */
    public final RangeSlider trimRangeSlider;
    public final MaterialToolbar toolbar;
    public final MaterialButton saveButton;
    public final MaterialCardView trimControlsContainer;
    public final MaterialTextView endTimeText;
    public final ProgressBar progressIndicator;
    public final MaterialTextView startTimeText;
    /**
     * VideoLoader posts its callbacks onto this view, and PreparedVideoAction seeks it to show a
     * frame once the video is prepared.
     */
    public final VideoView videoView;

    /**
     * Several parameters share a type (three MaterialTextView, two ConstraintLayout), so swapped
     * arguments still compile but bind the wrong views; keep the order in step with the callers.
     */
    public TrimVideoBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, MaterialCheckBox muteVideoCheckBox,
                            AppCompatImageView playPause, MaterialTextView playPos, RangeSlider trimRangeSlider,
                            MaterialToolbar toolbar, MaterialButton saveButton, MaterialCardView trimControlsContainer,
                            MaterialTextView endTimeText, ProgressBar progressIndicator, MaterialTextView startTimeText,
                            VideoView videoView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.muteVideoCheckBox = muteVideoCheckBox;
        this.playPause = playPause;
        this.playPos = playPos;
        this.trimRangeSlider = trimRangeSlider;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.trimControlsContainer = trimControlsContainer;
        this.endTimeText = endTimeText;
        this.progressIndicator = progressIndicator;
        this.startTimeText = startTimeText;
        this.videoView = videoView;
    }

    /**
     * Returns rootView, the outer layout, not contentLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
