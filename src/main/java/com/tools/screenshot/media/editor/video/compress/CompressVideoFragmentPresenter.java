/*
 * Runs a compress-video screen: it binds its layout by hand, loads a preview frame and asks its
 * VideoPresenter for the video's info. It then fills the original-size text and the target
 * dropdowns, swaps the compress button for a progress card while compressing, and opens the share
 * screen for a video URI. The calls must come in order: onCreate builds compressViewModel,
 * onCreateView builds binding, onViewCreated wires listeners, and initialize needs both. The
 * presenter's started flag decides whether back confirms or closes, and adPresenter gets each
 * progress update.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.transition.TransitionManager;
import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.common.ads.AdPresenter;
import app.screenshot.editor.ads.AdPresenterUtils;
import app.screenshot.editor.ads.AdPresenterView;
import com.app.core.databinding.FragmentCompressVideoBinding;
import app.media.video.compress.ApplyCompressClickListener;
import app.media.video.compress.CompressCancelClickListener;
import app.media.video.compress.CompressDialogClickListener;
import app.media.video.compress.CompressMetadataBundle;
import app.media.video.compress.CompressionCallback;
import app.media.video.compress.FloatLabelFormatter;
import app.media.video.compress.OriginalVideoMetadata;
import app.media.video.compress.CompressionStartedAction;
import app.media.video.compress.QualityItemClickListener;
import app.media.video.compress.ConfirmExitAction;
import app.media.video.compress.CloseScreenAction;
import app.media.video.compress.ResolutionItemClickListener;
import app.media.video.compress.SliderChangeListener;
import app.media.video.compress.TargetOptions;
import app.media.video.compress.VideoCompressionView;
import app.media.video.compress.VideoPresenter;
import com.app.core.media.share.MediaBundleBuilder;
import com.app.core.premium.DurationHooks;
import app.premium2.PremiumStatus;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialContainerTransform;
import com.kit.ads.AdController;
import lib.common.ViewUtils;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.common.mvvm.BaseViewModel;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import shared.android.core.app.base.navigation.NavigationHelper;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import e.h.a.a;

import java.time.Duration;
import java.util.Optional;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CompressVideoFragmentPresenter extends EditVideoFragment implements VideoCompressionView, AdPresenterView {

    public static final int INITIAL_VALUE = -0;
    public VideoPresenter compressViewModel;
    /**
     * This is non-null only from the end of onCreateView until onDestroyView, and each view
     * callback below reads it without a null check.
     */
    public FragmentCompressVideoBinding binding;
    /**
     * It stays null until initialize runs, so getViewModel returns null before that.
     */
    public PremiumStatusViewModel premiumViewModel;
    /**
     * This class never assigns it. updateProgress casts it to InterstitialCompressVideoAdPresenter
     * and calls it, so it must hold that type by the time progress arrives.
     */
    public CompressionCallback adPresenter;

    /**
     * It must be set before onCreate, and it is used again in initialize.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // compressViewModel is created only here. initialize and onExitRequested dereference it,
        // so onCreate must run before either of them.
        compressViewModel = viewModelFactory.create(this, VideoPresenter.class);
    }

    @Override
    public void initialize() {
        // The preview loads from binding.videoFrame, so initialize only works once onCreateView
        // has built the binding.
        loadVideoFrame(binding.videoFrame);
        Uri videoUri = getVideoUri();
        BaseViewModel viewModel = getCompressViewModel();
        // getLifecycleOwner always returns a LifecycleOwnerAdapter here, so the cast holds. The
        // unwrapped owner is passed as both arguments of bindLifecycle.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = ((LifecycleOwnerAdapter) getLifecycleOwner()).getOwner();
        viewModel.bindLifecycle(lifecycleOwner, lifecycleOwner);
        getCompressViewModel().getVideoInfo(videoUri);
        VideoPresenter presenter = getCompressViewModel();
        // A presenter already marked as started gets a CompressionStartedAction. A presenter that has
        // not started gets none.
        if (presenter.started.get()) {
            presenter.actionDispatcher.dispatch(new CompressionStartedAction());
        }

        // Created against requireActivity() rather than this fragment, unlike compressViewModel, which onCreate
        // creates against this.
        premiumViewModel = viewModelFactory.create(requireActivity(), PremiumStatusViewModel.class);
        // The ad presenter is set up only after premiumViewModel has been assigned.
        this.reset();

    }

    @Override
    public PremiumStatusViewModel getViewModel() {
        return premiumViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container. The fragment framework attaches
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_compress_video, container, false);
        // Looks up every view of the layout; the first missing one is reported below
        int missingId = R.id.cards_container;
        ConstraintLayout cardsContainer = (ConstraintLayout) view.findViewById(R.id.cards_container);
        if (cardsContainer != null) {
            // For example, if the layout has cards_container but no compress_button, missingId
            // stays R.id.compress_button. The nested ifs then fall through, and the exception
            // names compress_button.
            missingId = R.id.compress_button;
            MaterialButton compressButton = (MaterialButton) view.findViewById(R.id.compress_button);
            if (compressButton != null) {
                missingId = R.id.compression_progress;
                ProgressBar compressionProgress = (ProgressBar) view.findViewById(R.id.compression_progress);
                if (compressionProgress != null) {
                    missingId = R.id.compression_progress_card;
                    MaterialCardView compressionProgressCard = (MaterialCardView) view.findViewById(R.id.compression_progress_card);
                    if (compressionProgressCard != null) {
                        missingId = R.id.custom_quality_slider;
                        Slider customQualitySlider = (Slider) view.findViewById(R.id.custom_quality_slider);
                        if (customQualitySlider != null) {
                            missingId = R.id.label_original_video;
                            MaterialTextView labelOriginalVideo = (MaterialTextView) view.findViewById(R.id.label_original_video);
                            if (labelOriginalVideo != null) {
                                missingId = R.id.label_quality;
                                MaterialTextView labelQuality = (MaterialTextView) view.findViewById(R.id.label_quality);
                                if (labelQuality != null) {
                                    missingId = R.id.label_resolution;
                                    MaterialTextView labelResolution = (MaterialTextView) view.findViewById(R.id.label_resolution);
                                    if (labelResolution != null) {
                                        missingId = R.id.label_target_video;
                                        MaterialTextView labelTargetVideo = (MaterialTextView) view.findViewById(R.id.label_target_video);
                                        if (labelTargetVideo != null) {
                                            missingId = R.id.original_video_card;
                                            MaterialCardView originalVideoCard = (MaterialCardView) view.findViewById(R.id.original_video_card);
                                            if (originalVideoCard != null) {
                                                missingId = R.id.original_video_metadata;
                                                MaterialTextView originalVideoMetadata = (MaterialTextView) view.findViewById(R.id.original_video_metadata);
                                                if (originalVideoMetadata != null) {
                                                    missingId = R.id.selected_quality;
                                                    MaterialTextView selectedQuality = (MaterialTextView) view.findViewById(R.id.selected_quality);
                                                    if (selectedQuality != null) {
                                                        missingId = R.id.selected_resolution;
                                                        MaterialTextView selectedResolution = (MaterialTextView) view.findViewById(R.id.selected_resolution);
                                                        if (selectedResolution != null) {
                                                            missingId = R.id.target_video_bit_rate_drop_down;
                                                            TargetVideoQualityDropDown targetVideoBitRateDropDown = (TargetVideoQualityDropDown) view.findViewById(R.id.target_video_bit_rate_drop_down);
                                                            if (targetVideoBitRateDropDown != null) {
                                                                missingId = R.id.target_video_bit_rate_drop_down_layout;
                                                                TextInputLayout targetVideoBitRateDropDownLayout = (TextInputLayout) view.findViewById(R.id.target_video_bit_rate_drop_down_layout);
                                                                if (targetVideoBitRateDropDownLayout != null) {
                                                                    missingId = R.id.target_video_card;
                                                                    MaterialCardView targetVideoCard = (MaterialCardView) view.findViewById(R.id.target_video_card);
                                                                    if (targetVideoCard != null) {
                                                                        missingId = R.id.target_video_resolution_drop_down;
                                                                        TargetVideoResolutionDropDown targetVideoResolutionDropDown = (TargetVideoResolutionDropDown) view.findViewById(R.id.target_video_resolution_drop_down);
                                                                        if (targetVideoResolutionDropDown != null) {
                                                                            missingId = R.id.target_video_resolution_drop_down_layout;
                                                                            TextInputLayout targetVideoResolutionDropDownLayout = (TextInputLayout) view.findViewById(R.id.target_video_resolution_drop_down_layout);
                                                                            if (targetVideoResolutionDropDownLayout != null) {
                                                                                missingId = R.id.toolbar;
                                                                                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    missingId = R.id.video_frame;
                                                                                    AppCompatImageView videoFrame = (AppCompatImageView) view.findViewById(R.id.video_frame);
                                                                                    if (videoFrame != null) {
                                                                                        // The layout root must be a CoordinatorLayout, or
                                                                                        // this cast throws ClassCastException.
                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                        // binding is assigned only here, after every lookup
                                                                                        // above has found its view. A partial binding is
                                                                                        // never stored.
                                                                                        binding = new FragmentCompressVideoBinding(root, cardsContainer, compressButton, compressionProgress,
                                                                                                compressionProgressCard, customQualitySlider, labelOriginalVideo, labelQuality, labelResolution,
                                                                                                labelTargetVideo, originalVideoCard, originalVideoMetadata, selectedQuality, selectedResolution, targetVideoBitRateDropDown,
                                                                                                targetVideoBitRateDropDownLayout, targetVideoCard, targetVideoResolutionDropDown, targetVideoResolutionDropDownLayout,
                                                                                                toolbar, videoFrame);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message. The
        // failure is thrown as a NullPointerException so the missing view is named.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Wires the toolbar, slider and compress button listeners. It relies on the binding built in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);
        // Each listener gets this fragment, so a click or slider change calls back into it while
        // the view exists.
        binding.toolbar.setNavigationOnClickListener(new CompressCancelClickListener(this));
        binding.qualitySlider.setLabelFormatter(new FloatLabelFormatter(this));
        binding.qualitySlider.addOnChangeListener(new SliderChangeListener(this));
        binding.compressButton.setOnClickListener(new ApplyCompressClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // binding is cleared before the superclass call. A view callback that arrives after this
        // throws a NullPointerException.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void reset() {
        // This is called at the end of initialize, after premiumViewModel is set, and hands this
        // fragment to AdPresenterUtils.setUpPresenter.
        AdPresenterUtils.setUpPresenter(this);
    }

    @Override
    public AdPresenter getAdPresenter() {
        return adPresenter;
    }

    /**
     * The four ad callbacks below pass this fragment straight to the matching AdController method.
     */
    @Override
    public void onPremiumRequired() {
        AdController.onPremiumRequired(this);
    }

    @Override
    public void showInterstitialAd() {
        AdController.showInterstitialAd(this);
    }

    @Override
    public void loadAd() {
        AdController.loadAd(this);
    }

    @Override
    public void showAd() {
        AdController.showAd(this);
    }

    @Override
    public void navigateBack() {
        RewardPresenterHooks.navigateBack(this);
    }

    @Override
    public void onDurationCleared() {
        DurationHooks.onDurationCleared(this);
    }

    @Override
    public void onPremiumStatus(PremiumStatus premiumStatus) {
        // Unlike the activity, which sends premium status to RewardPresenterHooks.onPurchase, this
        // fragment sends it to the ad presenter setup helper.
        AdPresenterUtils.updatePresenter(this, premiumStatus);
    }

    @Override
    public void onDurationSelected(Duration duration) {
        DurationHooks.onDurationSelected(this, duration);
    }

    @Override
    public void handleItems(List options) {
        RewardPresenterHooks.onRewards(this, options);
    }

    @Override
    public void onClose() {
        // The close and cancel callbacks map to RewardPresenterHooks.onStart and onStop, as in
        // EditVideoActivity.
        RewardPresenterHooks.onStart(this);
    }

    @Override
    public void onCancel() {
        RewardPresenterHooks.onStop(this);
    }

    @Override
    public Optional getPresenterOptional() {
        return AdPresenterUtils.emptyPresenter(this);
    }

    public VideoPresenter getCompressViewModel() {
        return compressViewModel;
    }

    @Override
    public void showCompressing() {
        // With true, the compress button morphs into the progress card, and the button stays
        // invisible while still taking its space.
        switchCardsVisibility(true);
    }

    /**
     * Math.round rounds half up, so 42.5f becomes 43 and the text reads "43 %". Digits follow the
     * default locale.
     */
    public final String formatPercent(float progress) {
        return String.format(Locale.getDefault(), "%d %%", Math.round(progress));
    }

    @Override
    public void showVideo(Uri mediaUri) {
        // The compress button comes back before navigating, so it is visible again when the user
        // returns to this screen.
        switchCardsVisibility(false);
        MediaType mediaType = MediaType.VIDEO;
        String mediaUriString = mediaUri.toString();
        HashMap arguments = new HashMap<>();
        arguments.put("mediaType", mediaType);
        if (mediaUriString == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUri", mediaUriString);
        // The bundle carries the media type VIDEO and the URI as a string under the keys mediaType
        // and mediaUri.
        Bundle bundle = new MediaBundleBuilder(arguments, null).build();
        // The navigation action leads from this fragment to the share-media screen, with the
        // bundle as its arguments.
        new NavigationHelper(
                requireContext(),
                NavHostFragment.findNavController(this)
        ).navigate(
                R.id.action_compressVideoFragment_to_shareMediaFragment2,
                bundle
        );
    }

    @Override
    public void onExitRequested() {
        // EditVideoFragment's back-press callback calls onExitRequested, so a back press lands in
        // this override.
        VideoPresenter viewModel = this.compressViewModel;
        // While compression has started, exit asks for confirmation. Otherwise it closes. Both
        // cases dispatch an action instead of calling confirmExit or closeScreen directly.
        if (viewModel.started.get()) {
            viewModel.actionDispatcher.dispatch(new ConfirmExitAction());
        } else {
            viewModel.actionDispatcher.dispatch(new CloseScreenAction());
        }

    }

    @Override
    public void updateProgress(float progress) {
        // The bar takes the rounded value, so 37.6 shows as 38. The ad presenter gets the raw
        // float.
        binding.compressionProgress.setProgress(Math.round(progress));
        ((InterstitialCompressVideoAdPresenter) adPresenter).updateProgress(progress);
    }

    @Override
    public void onVideoLoadFailed() {
        // The toast uses the application context, so it can outlive the screen that finish then
        // closes.
        ViewUtils.showLongToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        ViewUtils.finish(this);
    }

    @Override
    public void closeScreen() {
        ViewUtils.finish(this);
    }

    @Override
    public void confirmExit() {
        // Choices in the leave-screen dialog come back through CompressDialogClickListener, which
        // holds this fragment.
        e.j.a.UiHelpers.createLeaveScreenDialog(requireContext(), new CompressDialogClickListener(this)).create().show();
    }

    @Override
    public void onCompressionFailed() {
        // The card is swapped back so the compress button can be pressed again after a failure.
        switchCardsVisibility(false);
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.unknown_error_message);
    }

    @Override
    public void showVideoInfo(CompressMetadataBundle infoBundle) {
        OriginalVideoMetadata metadata = infoBundle.metadata;

        // Human-readable size in decimal units
        long sizeBytes = metadata.sizeBytes;
        // This pattern groups thousands and keeps at most one fractional digit, using the default
        // locale's symbols. For example, 2.5 formats as "2.5" and 1234.56 as "1,234.6".
        NumberFormat sizeFormat = new DecimalFormat("#,##0.#");
        String[] units = a.l;
        // A negative size throws an IllegalArgumentException here, so nothing is written to the
        // screen.
        if (sizeBytes < 0L) {
            throw new IllegalArgumentException("bytes < 0: " + sizeBytes);
        }
        double size = sizeBytes;
        int unitIndex = 0;
        // The size is divided by 1000 until it drops below 1000 or the last unit is reached. For
        // example, 2,500,000 bytes becomes 2500 and then 2.5, with unitIndex 2. Zero bytes stays 0
        // with the first unit. A size beyond the last unit keeps a value of 1000 or more.
        for (; size >= 1000.0 && unitIndex < units.length - 1; size /= 1000.0, unitIndex++) {}

        // For 2,500,000 bytes at 1920 by 1080, the text is "2.5 " followed by units[2], then ",
        // 1920 x 1080".
        binding.originalVideoMetadata.setText(String.format(
                Locale.getDefault(),
                "%s, %d x %d",
                sizeFormat.format(size) + " " + units[unitIndex],
                metadata.width,
                metadata.height
        ));

        TargetOptions targetOptions = infoBundle.options;
        // The same TargetOptions feeds both dropdowns and both item-click listeners, so a clicked
        // position is resolved against the options the labels were built from.
        binding.resolutionSpinner.setOptions(
                targetOptions,
                new ResolutionItemClickListener(this, targetOptions)
        );
        binding.qualitySpinner.setOptions(
                targetOptions,
                new QualityItemClickListener(this, targetOptions)
        );
    }

    /**
     * The transition is started before the visibility changes, so TransitionManager records the
     * start state and animates the change. With true, the button morphs into the card. With false,
     * the card morphs back into the button. The target is always the view being shown.
     */
    public final void switchCardsVisibility(boolean compressionStatus) {
        MaterialContainerTransform transition = new MaterialContainerTransform();
        transition.setStartView(compressionStatus ? binding.compressButton : binding.compressionProgressCard);
        transition.setEndView(compressionStatus ? binding.compressionProgressCard : binding.compressButton);
        // Only the view being shown is targeted, so the view being hidden changes at once without
        // the morph.
        transition.addTarget(compressionStatus ? binding.compressionProgressCard : binding.compressButton);
        transition.setScrimColor(Color.TRANSPARENT);
        TransitionManager.beginDelayedTransition(binding.cardsContainer, transition);

        if (compressionStatus) {
            binding.compressionProgressCard.setVisibility(View.VISIBLE);
            binding.compressButton.setVisibility(View.INVISIBLE);
        } else {
            // GONE here, against INVISIBLE for the button, means the hidden card gives up its
            // layout space in cards_container.
            binding.compressionProgressCard.setVisibility(View.GONE);
            binding.compressButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ILifeCycleOwner getLifecycleOwner() {
        // A new adapter wrapping this fragment is built on each call, so two calls never return
        // the same instance.
        return new LifecycleOwnerAdapter(this);
    }
}
