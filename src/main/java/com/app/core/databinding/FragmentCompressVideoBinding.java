package com.app.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.media.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.media.editor.video.compress.TargetVideoResolutionDropDown;

/**
 * View binding of fragment_compress_video. Some views are read under a second name
 * (resolutionSpinner, qualitySpinner, settingsCard, resolutionText, qualitySlider, qualityText).
 */
public final class FragmentCompressVideoBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final ConstraintLayout cardsContainer;
    public final MaterialButton compressButton;
    public final ProgressBar compressionProgress;
    public final MaterialCardView compressionProgressCard;
    public final Slider customQualitySlider, qualitySlider;
    public final MaterialTextView labelOriginalVideo, labelQuality, labelResolution, labelTargetVideo;
    public final MaterialCardView originalVideoCard;
    public final MaterialTextView originalVideoMetadata;
    public final MaterialTextView selectedQuality, qualityText;
    public final MaterialTextView selectedResolution, resolutionText;
    public final TargetVideoQualityDropDown targetVideoBitRateDropDown, qualitySpinner;
    public final TextInputLayout targetVideoBitRateDropDownLayout;
    public final MaterialCardView targetVideoCard, settingsCard;
    public final TargetVideoResolutionDropDown targetVideoResolutionDropDown, resolutionSpinner;
    public final TextInputLayout targetVideoResolutionDropDownLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;

    public FragmentCompressVideoBinding(CoordinatorLayout rootView, ConstraintLayout cardsContainer, MaterialButton compressButton,
                                        ProgressBar compressionProgress, MaterialCardView compressionProgressCard,
                                        Slider customQualitySlider, MaterialTextView labelOriginalVideo, MaterialTextView labelQuality,
                                        MaterialTextView labelResolution, MaterialTextView labelTargetVideo,
                                        MaterialCardView originalVideoCard, MaterialTextView originalVideoMetadata,
                                        MaterialTextView selectedQuality, MaterialTextView selectedResolution,
                                        TargetVideoQualityDropDown targetVideoBitRateDropDown, TextInputLayout targetVideoBitRateDropDownLayout,
                                        MaterialCardView targetVideoCard, TargetVideoResolutionDropDown targetVideoResolutionDropDown,
                                        TextInputLayout targetVideoResolutionDropDownLayout, MaterialToolbar toolbar,
                                        AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.cardsContainer = cardsContainer;
        this.compressButton = compressButton;
        this.compressionProgress = compressionProgress;
        this.compressionProgressCard = compressionProgressCard;
        this.customQualitySlider = this.qualitySlider = customQualitySlider;
        this.labelOriginalVideo = labelOriginalVideo;
        this.labelQuality = labelQuality;
        this.labelResolution = labelResolution;
        this.labelTargetVideo = labelTargetVideo;
        this.originalVideoCard = originalVideoCard;
        this.originalVideoMetadata = originalVideoMetadata;
        this.selectedQuality = this.qualityText = selectedQuality;
        this.selectedResolution = this.resolutionText = selectedResolution;
        this.targetVideoBitRateDropDown = this.qualitySpinner = targetVideoBitRateDropDown;
        this.targetVideoBitRateDropDownLayout = targetVideoBitRateDropDownLayout;
        this.targetVideoCard = this.settingsCard = targetVideoCard;
        this.targetVideoResolutionDropDown = this.resolutionSpinner = targetVideoResolutionDropDown;
        this.targetVideoResolutionDropDownLayout = targetVideoResolutionDropDownLayout;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
