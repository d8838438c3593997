/*
 * Shows the media passed in the arguments, a share button, a native ad card and, after a completed
 * share, an in-app review prompt. onCreate obtains the three view models and gives the reviewer
 * its options. onCreateView binds every view, or throws naming the first one it could not find.
 * onViewCreated then wires clicks and back handling, attaches to ShareMediaViewModel, loads the
 * arguments in the background and starts ad loading. The ad, reward and premium callbacks pass
 * this fragment to static helpers instead of holding their own logic.
 */
package com.tools.screenshot.media.share;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.app.BaseFragment;
import com.abatra.library.android.commons.mediastore.MediaType;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;

import com.bumptech.glide.Glide;

import lib.commons.ads.AdListenerDefaults;
import lib.ads.AdListenerHandle;
import lib.common.ViewUtils;
import lib.commons.android.base.core.back.BackPressedCallback;
import common.ui.nav.Navigator;
import lib.commons.android.base.core.play.review.InAppReviewOptions;
import lib.commons.android.base.core.play.review.InAppReviewRequest;
import lib.commons.android.base.core.play.review.InAppReviewer;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import lib.commons.app.ui.host.ScreenHost;
import lib.commons.app.ui.screen.back.BackPressHandler;
import app.screenshot.editor.ads.AdPresenter;
import lib.tools.screenshot.common.ads.NativeAdHostDefaults;
import lib.tools.screenshot.common.ads.NativeAdPresenter;
import lib.tools.screenshot.databinding.FragmentShareMediaBinding;
import lib.tools.screenshot.media.share.ShareMediaAdListenerHandle;
import lib.tools.screenshot.media.share.ShareMediaFragmentArgs;
import lib.tools.screenshot.media.share.ShareMediaListener;
import lib.tools.screenshot.media.share.ShareMediaView;
import lib.tools.screenshot.media.share.ShareMediaViewModel;
import app.premium2.PremiumStatus;
import lib.tools.screenshot.premium.PremiumTimerDefaults;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;

/**
 * The fragment acts as the share view, the screen host and the back-press handler, so the helpers
 * it calls receive it in each of those roles.
 */
public class ShareMediaFragment extends BaseFragment implements ShareMediaView, ScreenHost, BackPressHandler {

    /**
     * Not assigned in this class. getNativeAdPresenter hands it to the native ad helpers and
     * showNativeAd checks it for an ad, so it must be set before those run.
     */
    public ShareMediaAdPresenterImpl adPresenter;

    /**
     * In-app reviewer: onCreate gives it its options, and onMediaShareCompleted launches a review
     * through it.
     */
    public InAppReviewer inAppReviewer;

    /**
     * Must be set before onCreate, which derives the reviewer's options from it by adding a
     * ShareMediaListener.
     */
    public InAppReviewOptions inAppReviewOptions;

    /**
     * Must be set before onCreate, which dereferences it to obtain all three view models.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Non-null only from onCreateView until onDestroyView clears it; every callback that touches views depends on that
     * window.
     */
    public FragmentShareMediaBinding binding;
    /**
     * Obtained with the activity as owner, unlike the two fragment-owned models below;
     * getPremiumStatusViewModel returns it.
     */
    public PremiumStatusViewModel adViewModel;
    /**
     * Holds the AdPresenter obtained in onCreate; getAdPresenter returns it wrapped in an
     * Optional.
     */
    public AdPresenter mediaViewModel;
    /**
     * Target of both share clicks and of the background argument load; the rest of the class
     * reaches it through getViewModel.
     */
    public ShareMediaViewModel viewModel;
    /**
     * Created in onCreateView together with the binding and dropped with it in onDestroyView.
     */
    public AdListenerHandle adListener;

    /**
     * Puts the media type and the URI in string form into an arguments map, then navigates along
     * actionId with the bundle that ShareMediaFragmentArgs builds from that map.
     */
    public static void navigateToShareMedia(Navigator navigator, int actionId, MediaType mediaType, Uri mediaUri) {
        String mediaUriString = mediaUri.toString();
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("mediaType", mediaType);
        if (mediaUriString == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUri", mediaUriString);
        navigator.navigate(actionId, new ShareMediaFragmentArgs(arguments, null).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shared axis transition along the Z axis
        setEnterTransition(new MaterialSharedAxis(2, true));
        // With forward set to false, the same Z-axis transition runs backward when the screen is
        // left.
        setReturnTransition(new MaterialSharedAxis(2, false));
        // This AdPresenter and the ShareMediaViewModel below are both requested with the fragment
        // as owner.
        mediaViewModel = viewModelFactory.get(this, AdPresenter.class);
        adViewModel = viewModelFactory.get(requireActivity(), PremiumStatusViewModel.class);
        viewModel = viewModelFactory.get(this, ShareMediaViewModel.class);
        // The review options carry a ShareMediaListener bound to this fragment; they are set once
        // per creation, before the share listeners exist in onViewCreated.
        inAppReviewer.setOptions(inAppReviewOptions.withListener(new ShareMediaListener(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches a
        // fragment's view itself.
        View view = inflater.inflate(R.layout.fragment_share_media, container, false);
        // binds the layout views; the id of the first missing view is reported
        int missingId = R.id.cards_container;
        ConstraintLayout cardsContainer = view.findViewById(R.id.cards_container);
        if (cardsContainer != null) {
            missingId = R.id.native_ad_card;
            MaterialCardView nativeAdCard = view.findViewById(R.id.native_ad_card);
            if (nativeAdCard != null) {
                missingId = R.id.native_ad_container;
                ConstraintLayout nativeAdContainer = view.findViewById(R.id.native_ad_container);
                if (nativeAdContainer != null) {
                    missingId = R.id.native_ad_cta;
                    MaterialButton nativeAdCta = view.findViewById(R.id.native_ad_cta);
                    if (nativeAdCta != null) {
                        missingId = R.id.native_ad_icon;
                        AppCompatImageView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
                        if (nativeAdIcon != null) {
                            missingId = R.id.native_ad_media_view;
                            MediaView nativeAdMediaView = view.findViewById(R.id.native_ad_media_view);
                            if (nativeAdMediaView != null) {
                                missingId = R.id.native_ad_subtitle;
                                MaterialTextView nativeAdSubtitle = view.findViewById(R.id.native_ad_subtitle);
                                if (nativeAdSubtitle != null) {
                                    missingId = R.id.native_ad_title;
                                    MaterialTextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
                                    if (nativeAdTitle != null) {
                                        // The layout's root must be a ConstraintLayout, otherwise
                                        // this cast throws ClassCastException. The root is passed
                                        // twice to the binding: once as its root and once as a
                                        // named view.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        MaterialButton shareMediaButton = view.findViewById(R.id.share_media_button);
                                        if (shareMediaButton != null) {
                                            AppCompatImageView shareableMedia = view.findViewById(R.id.shareable_media);
                                            if (shareableMedia != null) {
                                                MaterialCardView shareableMediaCard = view.findViewById(R.id.shareable_media_card);
                                                if (shareableMediaCard != null) {
                                                    MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                                                    if (toolbar != null) {
                                                        UnifiedNativeAdView unifiedNativeAdView = view.findViewById(R.id.unified_native_ad_view);
                                                        if (unifiedNativeAdView != null) {
                                                            binding = new FragmentShareMediaBinding(rootView, cardsContainer,
                                                                    nativeAdCard, nativeAdContainer, nativeAdCta, nativeAdIcon,
                                                                    nativeAdMediaView, nativeAdSubtitle, nativeAdTitle, rootView,
                                                                    shareMediaButton, shareableMedia, shareableMediaCard, toolbar,
                                                                    unifiedNativeAdView);
                                                            // Created only after every view is bound, so
                                                            // adListener never exists without a binding.
                                                            adListener = new ShareMediaAdListenerHandle(this);
                                                            return rootView;
                                                        }
                                                        // Reached only when the toolbar exists but
                                                        // unified_native_ad_view does not. The views before
                                                        // share_media_button set missingId before their
                                                        // lookup instead, so a missing native_ad_icon, for
                                                        // example, still reaches the throw with missingId at
                                                        // native_ad_icon.
                                                        missingId = R.id.unified_native_ad_view;
                                                    } else {
                                                        missingId = R.id.toolbar;
                                                    }
                                                } else {
                                                    missingId = R.id.shareable_media_card;
                                                }
                                            } else {
                                                missingId = R.id.shareable_media;
                                            }
                                        } else {
                                            missingId = R.id.share_media_button;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Logs the screen view before any listener is set.
        AnalyticsHelper.logScreenView(this);

        // The navigation button finishes the whole activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener(it -> {
            requireActivity().finish();
        });

        // Tapping the preview and tapping the button both start the same share.
        binding.shareableMedia.setOnClickListener(it -> getViewModel().shareMedia());

        binding.shareMediaButton.setOnClickListener(it -> getViewModel().shareMedia());

        // INVISIBLE keeps the card's space in the layout; showNativeAd makes the card visible only
        // once the presenter holds an ad.
        binding.nativeAdCard.setVisibility(View.INVISIBLE);

        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // this view is destroyed; this fragment is passed into it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(true, this));

        // Attaches this fragment to the view model's view holder before the lifecycle binding and
        // the argument load begin.
        getViewModel().viewHolder.attach(this);

        // The view's lifecycle bounds the actions applied to this screen.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        getViewModel().bindLifecycle(lifecycleOwner, this);

        ShareMediaViewModel shareViewModel = getViewModel();
        Bundle arguments = getArguments();
        // loadArgs runs on a Bolts background thread, and continueWith hands the finished Task to
        // onArgsLoaded whether it succeeded or failed. The Bundle is read here first and captured
        // for the background call.
        bolts.Task.callInBackground(() -> shareViewModel.loadArgs(arguments)).continueWith(shareViewModel::onArgsLoaded);

        // loadAds goes through NativeAdHostDefaults with this fragment, which also gives that
        // helper getNativeAdPresenter.
        loadAds();

        // The reviewer follows the fragment's lifecycle, not the view's; onMediaShareCompleted is
        // what launches it.
        getLifecycle().addObserver(inAppReviewer);
    }

    @Override
    public void onRewardOptionsLoaded(List items) {
        // Reward callbacks here and below pass this fragment unchanged to RewardPresenterHooks.
        RewardPresenterHooks.onRewardOptionsLoaded(this, items);
    }

    @Override
    public NativeAdPresenter getNativeAdPresenter() {
        return adPresenter;
    }

    @Override
    public Optional<AdPresenter> getAdPresenter() {
        // Optional.of throws NullPointerException if this runs before onCreate has set mediaViewModel.
        return Optional.of(mediaViewModel);
    }

    @Override
    public PremiumStatusViewModel getPremiumStatusViewModel() {
        return adViewModel;
    }

    public ShareMediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showMedia(ShareMediaFragmentArgs args) {
        // Glide ties the load to this fragment's lifecycle and scales the image to fit inside
        // shareableMedia without cropping; this needs the binding, so it only works while the view
        // exists.
        Glide.with(this)
            .load(args.getMediaUri())
            .fitCenter().into(binding.shareableMedia);
    }

    @Override
    public void showNativeAd() {
        // If the presenter has no ad yet, the card stays invisible.
        adPresenter.getAd().ifPresent(ad -> binding.nativeAdCard.setVisibility(View.VISIBLE));
    }

    @Override
    public void onAdClosed() {
        // The ad listener callbacks forward to AdListenerDefaults with this fragment as the host.
        AdListenerDefaults.onAdClosed(this);
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdOpened() {
        AdListenerDefaults.onAdOpened(this);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to ViewUtils.handleBackPressed with this fragment.
        ViewUtils.handleBackPressed(this);
    }

    @Override
    public void onRewardEarned() {
        RewardPresenterHooks.onRewardEarned(this);
    }

    @Override
    public void loadAds() {
        NativeAdHostDefaults.loadAds(this);
    }

    @Override
    public void onPremiumStatusChanged(PremiumStatus status) {
        // Premium status changes are handled by NativeAdHostDefaults, the same helper that loadAds
        // uses.
        NativeAdHostDefaults.onPremiumStatusChanged(this, status);
    }

    @Override
    public void onPremiumTimeExpired() {
        // Premium timer callbacks, here and in onPremiumTimeLeft, forward to PremiumTimerDefaults.
        PremiumTimerDefaults.onPremiumTimeExpired(this);
    }

    @Override
    public void onRewardedAdFailed() {
        RewardPresenterHooks.onRewardedAdFailed(this);
    }

    @Override
    public void onRewardedAdShown() {
        RewardPresenterHooks.onRewardedAdShown(this);
    }

    @Override
    public void onPremiumTimeLeft(Duration duration) {
        PremiumTimerDefaults.onPremiumTimeLeft(this, duration);
    }

    @Override
    public void onMediaShareCompleted() {
        timber.log.Timber.d("mediaShareCompleted launching inAppReview", new Object[0]);
        // Launches a review with the options that onCreate set, against the current activity.
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        inAppReviewer.launch(new InAppReviewRequest(requireActivity()));
    }

    @Override
    public void onDestroyView() {
        // Both fields are cleared before super.onDestroyView, so no reference to the destroyed
        // views outlives them.
        adListener = null;
        binding = null;
        super.onDestroyView();
    }

}
