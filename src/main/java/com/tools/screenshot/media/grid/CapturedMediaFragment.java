/*
 * Fragment that builds the media grid and its prompts, gating the first load on storage access.
 * onCreate takes the view models from viewModelFactory and registers the result launchers;
 * onViewCreated builds the list, wires the bars and starts the load or the permission request;
 * onStart refreshes the overlay prompt and the FAB from the capture service. Selection changes
 * drive a single action mode, and premium status updates flow through mediaActionPresenter to
 * onHomeScreenAdStatus, which loads or tears down the banner. View-bound fields are cleared in
 * onDestroyView, so callbacks that can arrive later check them first.
 */
package com.tools.screenshot.media.grid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.GridLayoutManager;

import com.abatra.library.android.commons.app.BaseFragment;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;
import com.tools.screenshot.R;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.home.AbstractHomeScreenAd;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.capture.notification.CaptureServiceCallback;
import app.homescreen.ad.AdLifecycleOwner;
import app.homescreen.ad.AdViewHolder;
import app.homescreen.ad.HomeScreenAdFragment;
import app.homescreen.ad.HomeScreenAdInitializer;
import app.homescreen.ad.HomeScreenAdObserver;
import app.homescreen.overlaypermission.OverlayPermissionPresenter;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.media.grid.actions.BindServiceRunnable;
import app.media.grid.actions.DeletedResultListener;
import app.media.grid.actions.ItemClickListener;
import app.media.grid.actions.MediaActionModeCallback;
import app.media.grid.actions.MediaActionPresenter;
import app.media.grid.actions.MediaListViewModel;
import app.media.grid.actions.MediaViewTypes;
import app.media.grid.actions.OverlayPermissionListener;
import app.media.grid.actions.PermissionResultListener;
import app.media.grid.actions.PremiumUpgradeClickListener;
import app.media.grid.actions.DismissOverlayPromptListener;
import app.media.grid.actions.ServiceReadyFunction;
import app.media.grid.actions.ServiceUnbindFunction;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium2.PremiumStatus;
import app.ui.FragmentCapturedMediaBinding;
import app.ui.HomeScreenAdBinding;
import common.ui.list.selection.MediaListView;
import lib.ads.AdListenerHandle;
import lib.common.ViewUtils;

import java.util.Optional;

/**
 * The main screen: the app's screenshots and recordings from MediaStore in a grid, one header per
 * day, newest first. A tap opens an item's editor, a long press starts the multi-select action
 * mode. The bottom bar opens the drawer and the premium dialog; the FAB follows the capture
 * service's state (record / cancel / stop).
 */
public class CapturedMediaFragment extends BaseFragment implements CaptureServiceCallback, AdLifecycleOwner {

    /** The prompts the screen may show. */
    public static final class Prompts {
        /**
         * Set in onCreate from the OverlayPermissionViewModel; onStart reads hasPermission from
         * it.
         */
        public OverlayPermissionPresenter overlayPrompt;
    }

    /**
     * Must be set before onCreate, which takes every view model from it.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that use it must run while the
     * view exists.
     */
    public FragmentCapturedMediaBinding binding;
    public MediaListViewModel mediaListViewModel;
    public DeleteMediaViewModel deleteMediaViewModel;
    public PremiumStatusViewModel rewardPresenter;
    public final Prompts prompts = new Prompts();
    /**
     * Overrides applyPurchase so each premium status it receives also updates the home banner.
     */
    public final MediaActionPresenter mediaActionPresenter = new MediaActionPresenter() {
        @Override
        public void applyPurchase(PremiumStatus premiumStatus) {
            super.applyPurchase(premiumStatus);
            onHomeScreenAdStatus(premiumStatus);
        }
    };
    /** The home banner when remote config picks it (else null); it shows in the ad container for a free user. */
    public AbstractHomeScreenAd homeScreenAd;
    /**
     * Built in onViewCreated over the root and ad container views; getAdListener hands it out.
     */
    public AdViewHolder adViewHolder;
    public ILifeCycleOwner actionVisitor;
    public MediaListView mediaListView;
    /**
     * Non-null only while the multi-select action mode is open.
     */
    public ActionMode actionMode;

    /**
     * Both launchers are registered in onCreate, since AndroidX requires registration before the
     * fragment is started.
     */
    private ActivityResultLauncher<String> storagePermission;
    private ActivityResultLauncher<Intent> overlayPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionVisitor = new LifecycleOwnerAdapter(this);
        // The presenter needs its fragment before any click or status reaches it.
        mediaActionPresenter.fragment = this;
        mediaListViewModel = viewModelFactory.get(this, MediaListViewModel.class);
        deleteMediaViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);
        deleteMediaViewModel.bindLifecycle(new LifecycleOwnerAdapter(this));
        prompts.overlayPrompt = viewModelFactory.get(this, OverlayPermissionViewModel.class);
        // Taken from the activity, so the same instance is shared with other fragments of that
        // activity.
        rewardPresenter = viewModelFactory.get(requireActivity(), PremiumStatusViewModel.class);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultListener(this));
        overlayPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new OverlayPermissionListener(this).onResult(Settings.canDrawOverlays(requireContext())));
        // Passing this as the owner ties delivery of "deletion_result" to this fragment's
        // lifecycle.
        getParentFragmentManager().setFragmentResultListener("deletion_result", this, new DeletedResultListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCapturedMediaBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mediaListView = new MediaListView(new MediaViewTypes());
        mediaListView.onItemClick = new ItemClickListener(this);
        mediaListView.selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Uri>() {
            @Override
            public void onSelectionChanged() {
                onMediaSelectionChanged();
            }
        });
        // Three columns; header rows take all three, so with header, item, item, item, header the
        // grid shows the header alone, then three items, then the next header.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mediaListView.getItemViewType(position) == MediaViewTypes.HEADER.getValue() ? 3 : 1;
            }
        });
        binding.mediaList.setLayoutManager(layoutManager);
        binding.mediaList.setAdapter(mediaListView);
        binding.swipeRefresh.setOnRefreshListener(mediaListViewModel::loadItems);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        mediaListViewModel.observe(getViewLifecycleOwner(), this);

        binding.bottomAppBar.setNavigationOnClickListener(mediaActionPresenter);
        binding.bottomAppBar.setOnMenuItemClickListener(mediaActionPresenter);
        binding.rewardBanner.setOnClickListener(new PremiumUpgradeClickListener(mediaActionPresenter));
        rewardPresenter.observe(getViewLifecycleOwner(), mediaActionPresenter);
        // The activity-scoped rewarded ad callbacks are observed by this fragment while its view
        // lives.
        viewModelFactory.get(requireActivity(), app.premium.RewardedAdCallbacks.class).observe(getViewLifecycleOwner(), this);
        adViewHolder = new AdViewHolder(new HomeScreenAdBinding(view.findViewById(R.id.root_layout), view.findViewById(R.id.ad_container)));
        viewModelFactory.get(this, HomeScreenAdFragment.class).observe(getViewLifecycleOwner(), this);

        binding.overlayPermissionDismiss.setOnClickListener(new DismissOverlayPromptListener(this));
        // The package: uri opens the overlay setting for this app only.
        binding.overlayPermissionGrant.setOnClickListener(v -> overlayPermission.launch(
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().getPackageName()))));
        // Posted to the root so the service binding runs after view creation finishes.
        binding.root.post(new BindServiceRunnable(this));

        // Scoped storage or an existing grant loads at once; otherwise loading waits for the
        // answer given to PermissionResultListener.
        if (ViewUtils.isScopedStorage() || ViewUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onPermissionGranted();
        } else {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so a change made in system settings while away is picked up.
        setPermissionPromptVisible(prompts.overlayPrompt.hasPermission());
        // The FAB is set up again once the capture service is available.
        CaptureServiceBindingActivity.withCaptureService(this, new ServiceReadyFunction(this));
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens while the fragment still has its view.
        CaptureServiceBindingActivity.applyToBindingActivity(this, new ServiceUnbindFunction(this));
        // The mode is finished while mediaListView is still set, since its destroy callback clears
        // the selection through it.
        if (actionMode != null) {
            actionMode.finish();
        }
        mediaListView = null;
        binding = null;
        super.onDestroyView();
    }

    /**
     * Empty once onDestroyView has run.
     */
    public Optional<MediaListView> findMediaListView() {
        return Optional.ofNullable(mediaListView);
    }

    public Optional<MediaListView> getMediaListView() {
        return findMediaListView();
    }

    /** Storage is readable: load the captures. */
    public void onPermissionGranted() {
        // Shows the refresh spinner while the view model loads; binding must be non-null here.
        binding.swipeRefresh.setRefreshing(true);
        mediaListViewModel.loadItems();
    }

    public void setPermissionPromptVisible(boolean visible) {
        ViewUtils.setVisible(binding.overlayPermissionPrompt, visible);
    }

    /** The FAB shows what the capture service's current state offers. */
    public void onCaptureServiceReady() {
        CaptureServiceBindingActivity.withCaptureService(this, this::setupRecordButton);
    }

    private Void setupRecordButton(CaptureService service) {
        // The service may answer after onDestroyView, and then the FAB is left alone.
        if (binding != null) {
            service.serviceState.setupRecordButton(binding.fab);
        }
        return null;
    }

    /** Loads the home banner (it lives with this view) for a free user; a premium user's is taken down. */
    void onHomeScreenAdStatus(PremiumStatus status) {
        // No banner was chosen, so premium status changes nothing here.
        if (homeScreenAd == null) {
            return;
        }
        // A premium user: the container is cleared, then the ad view and the banner are destroyed.
        if (!status.shouldShowAds()) {
            adViewHolder.clearAdView();
            Optional.ofNullable(homeScreenAd.adView).ifPresent(Ad::onDestroy);
            homeScreenAd.onDestroy();
        } else if (homeScreenAd.adView == null) {
            // The owner follows the view's lifecycle, so the banner ends with the view, while
            // getContext gives the fragment's context, which throws once the fragment is detached.
            ILifeCycleOwner viewOwner = new LifecycleOwnerImpl(getViewLifecycleOwner()) {
                @Override
                public Context getContext() {
                    return requireContext();
                }
            };
            homeScreenAd.setLifeCycleOwner(viewOwner);
            homeScreenAd.loadedAd = viewModelFactory.get(this, HomeScreenAdFragment.class);
            // The owner and loadedAd are set first because the initializer works from them.
            new HomeScreenAdInitializer(homeScreenAd).accept(viewOwner);
        }
    }

    @Override
    public AdListenerHandle getAdListener() {
        // Null before onViewCreated has run.
        return adViewHolder;
    }

    @Override
    public HomeScreenAdObserver getAdObserver() {
        return homeScreenAd;
    }

    @Override
    public void onAdCreated() {
    }

    @Override
    public void onAdPaused() {
    }

    @Override
    public void onServiceStateChanged(CaptureService captureService) {
        // Both state changes and new connections rerun the FAB setup.
        onCaptureServiceReady();
    }

    @Override
    public void onServiceConnected(CaptureService captureService) {
        onCaptureServiceReady();
    }

    @Override
    public void onServiceDisconnected() {
    }

    private void onMediaSelectionChanged() {
        // Going from 0 to 1 selected opens the mode titled with 1, from 3 to 2 invalidates and
        // retitles it, and from 1 to 0 finishes it.
        int selected = mediaListView.selectionTracker.getSelection().size();
        if (selected > 0 && actionMode == null) {
            actionMode = requireActivity().startActionMode(new MediaActionModeCallback(this) {
                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    super.onDestroyActionMode(mode);
                    // Clearing actionMode lets the next selection open a new mode; clearing the
                    // selection afterwards fires this observer again with 0 selected and no mode,
                    // which does nothing.
                    actionMode = null;
                    if (mediaListView != null) {
                        mediaListView.selectionTracker.clearSelection();
                    }
                }
            });
        } else if (selected == 0 && actionMode != null) {
            actionMode.finish();
        } else if (actionMode != null) {
            // Invalidating rebuilds the mode's menu for the new count.
            actionMode.invalidate();
        }
        if (actionMode != null) {
            actionMode.setTitle(getString(R.string.selected_count, selected));
        }
    }
}
