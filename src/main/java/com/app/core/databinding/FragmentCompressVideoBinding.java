/*
 * Holds direct references to the views of the compress-video screen so the fragment reaches them
 * without lookups. getRoot gives the CoordinatorLayout to use as the fragment's view. Every field
 * is final and set once by the constructor, which takes the views in the same order as the fields
 * are declared.
 */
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
 * View binding of fragment_compress_video.
 */
public final class FragmentCompressVideoBinding implements ViewBinding {

    /**
     * Only rootView is exposed through getRoot; every other view is reached through its own field.
     */
    public final CoordinatorLayout rootView;
    public final ConstraintLayout cardsContainer;
    public final MaterialButton compressButton;
    public final ProgressBar compressionProgress;
    public final MaterialCardView compressionProgressCard;
    public final Slider qualitySlider;
    /**
     * Four labels are declared on one line; the constructor receives them in this same order.
     */
    public final MaterialTextView labelOriginalVideo, labelQuality, labelResolution, labelTargetVideo;
    public final MaterialCardView originalVideoCard;
    public final MaterialTextView originalVideoMetadata;
    public final MaterialTextView qualityText;
    public final MaterialTextView resolutionText;
    /**
     * The two drop-downs are the app's own TargetVideoQualityDropDown and
     * TargetVideoResolutionDropDown types, not framework spinners, despite the field names.
     */
    public final TargetVideoQualityDropDown qualitySpinner;
    /**
     * Each drop-down has its own TextInputLayout field next to it; the bit-rate layout pairs in
     * order with qualitySpinner.
     */
    public final TextInputLayout targetVideoBitRateDropDownLayout;
    public final MaterialCardView settingsCard;
    public final TargetVideoResolutionDropDown resolutionSpinner;
    public final TextInputLayout targetVideoResolutionDropDownLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;

    /**
     * Many parameters share a type, such as four MaterialTextView in a row and three
     * MaterialCardView, so the compiler cannot catch swapped arguments. A swap would silently
     * point fields at the wrong views, so callers must follow the declared field order.
     */
    public FragmentCompressVideoBinding(CoordinatorLayout rootView, ConstraintLayout cardsContainer, MaterialButton compressButton,
                                        ProgressBar compressionProgress, MaterialCardView compressionProgressCard,
                                        Slider qualitySlider, MaterialTextView labelOriginalVideo, MaterialTextView labelQuality,
                                        MaterialTextView labelResolution, MaterialTextView labelTargetVideo,
                                        MaterialCardView originalVideoCard, MaterialTextView originalVideoMetadata,
                                        MaterialTextView qualityText, MaterialTextView resolutionText,
                                        TargetVideoQualityDropDown qualitySpinner, TextInputLayout targetVideoBitRateDropDownLayout,
                                        MaterialCardView settingsCard, TargetVideoResolutionDropDown resolutionSpinner,
                                        TextInputLayout targetVideoResolutionDropDownLayout, MaterialToolbar toolbar,
                                        AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.cardsContainer = cardsContainer;
        this.compressButton = compressButton;
        this.compressionProgress = compressionProgress;
        this.compressionProgressCard = compressionProgressCard;
        this.qualitySlider = qualitySlider;
        this.labelOriginalVideo = labelOriginalVideo;
        this.labelQuality = labelQuality;
        this.labelResolution = labelResolution;
        this.labelTargetVideo = labelTargetVideo;
        this.originalVideoCard = originalVideoCard;
        this.originalVideoMetadata = originalVideoMetadata;
        this.qualityText = qualityText;
        this.resolutionText = resolutionText;
        this.qualitySpinner = qualitySpinner;
        this.targetVideoBitRateDropDownLayout = targetVideoBitRateDropDownLayout;
        this.settingsCard = settingsCard;
        this.resolutionSpinner = resolutionSpinner;
        this.targetVideoResolutionDropDownLayout = targetVideoResolutionDropDownLayout;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout root that the ViewBinding contract requires.
        return rootView;
    }
}
