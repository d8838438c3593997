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
 * View binding of fragment_trim_video. Some views are read under a second name (trimRangeSlider,
 * muteVideoCheckBox, startTimeText, endTimeText, saveButton, progressIndicator).
 */
public final class TrimVideoBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MaterialCheckBox muteVideo, muteVideoCheckBox;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    public final RangeSlider rangeSlider, trimRangeSlider;
    public final MaterialToolbar toolbar;
    public final MaterialButton trim, saveButton;
    public final MaterialCardView trimControlsContainer;
    public final MaterialTextView trimEndTime, endTimeText;
    public final ProgressBar trimProgressBar, progressIndicator;
    public final MaterialTextView trimStartTime, startTimeText;
    public final VideoView videoView;

    public TrimVideoBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, MaterialCheckBox muteVideo,
                            AppCompatImageView playPause, MaterialTextView playPos, RangeSlider rangeSlider,
                            MaterialToolbar toolbar, MaterialButton trim, MaterialCardView trimControlsContainer,
                            MaterialTextView trimEndTime, ProgressBar trimProgressBar, MaterialTextView trimStartTime,
                            VideoView videoView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.muteVideo = this.muteVideoCheckBox = muteVideo;
        this.playPause = playPause;
        this.playPos = playPos;
        this.rangeSlider = this.trimRangeSlider = rangeSlider;
        this.toolbar = toolbar;
        this.trim = this.saveButton = trim;
        this.trimControlsContainer = trimControlsContainer;
        this.trimEndTime = this.endTimeText = trimEndTime;
        this.trimProgressBar = this.progressIndicator = trimProgressBar;
        this.trimStartTime = this.startTimeText = trimStartTime;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
