/*
 * Shows a swipeable pager of media slides, with ad slides mixed in, under immersive system UI.
 * onCreateView binds the layout. onViewCreated builds the ItemAdapter and wires the toolbar, the
 * action buttons and the page callback; it also connects sliderAd and loads the media from the
 * activity intent in the background. The MediaSliderView callbacks then update the screen.
 * onItemsLoaded fills the pager and picks the start page, onAdLoaded inserts an ad after the
 * current page, and onMediaDeleted removes the current page. Every action looks up the slide at
 * the pager's current position in the adapter's list, and the bars follow that slide's controls
 * flag.
 */
package com.tools.screenshot.media.slider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.transition.TransitionManager;
import c.u.AnalyticsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;

import com.google.android.material.transition.MaterialFadeThrough;

import com.tools.screenshot.advertisements.Ad;
import lib.common.ViewUtils;
import lib.commons.android.base.core.icon.drawable.DrawableIcon;
import lib.commons.android.base.core.recycler.ItemDiffCallback;
import common.ui.list.ViewType;
import com.shared.library.android.commons.recycler.ItemTypeRegistry;
import app.commons.recycler.ItemAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import com.tools.screenshot.common.fullscreen.SystemUiMode;
import app.ui.MainActivityBinding;
import lib.tools.screenshot.media.actions.MediaActionDefaults;
import app.media.slider.MediaSliderView;
import app.media.slider.FullscreenToggleListener;
import lib.tools.screenshot.media.slider.AdSlide;
import app.media.slider.Slide;
import lib.tools.screenshot.media.slider.MediaSlide;
import app.media.slider.MediaSliderViewModel;
import app.media.slider.SliderItems;

import java.util.Optional;

import java.util.HashMap;

public class MediaSliderFragment extends FullscreenFragment implements Toolbar.OnMenuItemClickListener, MediaSliderView {

    /**
     * Must be set before onCreate, which uses it to obtain the view model with this fragment as
     * owner.
     */
    public ViewModelFactory viewModelFactory;

    public MediaSliderViewModel viewModel;
    /**
     * Created in onViewCreated; its itemList is read and edited directly by index in several
     * methods below.
     */
    public ItemAdapter pagerAdapter;
    /**
     * Non-null from onCreateView until onDestroyView, and every view-touching method depends on
     * that window.
     */
    public MainActivityBinding binding;
    /**
     * onViewCreated makes this fragment the view its ad is shown in; onItemsLoaded asks its presenter for an ad.
     */
    public SliderAd sliderAd;

    /**
     * Shows or hides the bars to match the controls flag of the media at the newly selected page.
     * Added to the pager in onViewCreated and removed in onDestroyView.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // A selected position with no slide behind it leaves the bars as they are.
            getMediaAt(position).ifPresent(mediaItem -> setBarsVisible(mediaItem.areControlsVisible()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelFactory.get(this, MediaSliderViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_slider, container, false);
        // binds the layout views; the id of the first missing view is reported
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The root must be a CoordinatorLayout, otherwise this cast throws; it fills both the
            // root and rootLayout slots of the binding.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            AppCompatImageView deleteAction = view.findViewById(R.id.delete_action);
            if (deleteAction != null) {
                AppCompatImageView editAction = view.findViewById(R.id.edit_action);
                if (editAction != null) {
                    ProgressBar progressCircular = view.findViewById(R.id.progress_circular);
                    if (progressCircular != null) {
                        AppCompatImageView shareAction = view.findViewById(R.id.share_action);
                        if (shareAction != null) {
                            MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                AppBarLayout topAppBar = view.findViewById(R.id.top_app_bar);
                                if (topAppBar != null) {
                                    ViewPager2 viewPager = view.findViewById(R.id.view_pager);
                                    if (viewPager != null) {
                                        binding = new MainActivityBinding(rootLayout, bottomAppBar, rootLayout,
                                                deleteAction, editAction, progressCircular, shareAction, toolbar,
                                                topAppBar, viewPager);
                                        return rootLayout;
                                    }
                                    // Here and in the else branches below, missingId names the
                                    // view whose lookup returned null. Only bottom_app_bar is set
                                    // before its lookup, so a missing toolbar, for example,
                                    // reaches the throw with missingId at toolbar.
                                    missingId = R.id.view_pager;
                                } else {
                                    missingId = R.id.top_app_bar;
                                }
                            } else {
                                missingId = R.id.toolbar;
                            }
                        } else {
                            missingId = R.id.share_action;
                        }
                    } else {
                        missingId = R.id.progress_circular;
                    }
                } else {
                    missingId = R.id.edit_action;
                }
            } else {
                missingId = R.id.delete_action;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The pager keeps its own callback list, so the callback added in onViewCreated is removed before the
        // binding is dropped.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records the current slide in the view model through setSelectedMedia; if there is no
        // slide at the current page, nothing is recorded.
        getCurrentMedia().ifPresent(mediaItem -> viewModel.setSelectedMedia(mediaItem));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);
        // The back arrow is tinted white before it is set as the toolbar's navigation icon.
        DrawableIcon navigationIcon = new DrawableIcon(R.drawable.ic_arrow_back_black_24dp)
            .tint(view.getContext(), Color.WHITE);

        binding.toolbar.setNavigationIcon(navigationIcon.drawable);
        binding.toolbar.setNavigationOnClickListener(it -> {
            requireActivity().finish();
        });
        binding.toolbar.setOnMenuItemClickListener(this);
        // Each action works on the slide at the current page and does nothing when there is none.
        binding.editAction.setOnClickListener(it -> getCurrentMedia().ifPresent(mediaItem -> viewModel.editMedia(mediaItem)));
        binding.shareAction.setOnClickListener(it -> getCurrentMedia().ifPresent(mediaItem -> viewModel.shareMedia(mediaItem)));
        binding.deleteAction.setOnClickListener(it -> getCurrentMedia().ifPresent(mediaItem -> viewModel.deleteMedia(mediaItem)));

        // media and ad pages, looked up by their view type value
        ItemDiffCallback diffCallback = ItemDiffCallback.create();
        // Two types are registered, keyed by each type's int value. If both shared a value, the ad
        // type, put second, would replace the media type in the map.
        ViewType[] itemTypes = new ViewType[2];
        itemTypes[0] = MediaSlide.ITEM_TYPE;
        itemTypes[1] = AdSlide.ITEM_TYPE;
        HashMap<Integer, ViewType> itemTypesByValue = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            ViewType itemType = itemTypes[i];
            itemTypesByValue.put(itemType.getValue(), itemType);
        }
        pagerAdapter = new ItemAdapter(diffCallback, new ItemTypeRegistry(itemTypesByValue));

        pagerAdapter.setOnItemViewClickListener(R.id.scale_image_view, item -> {
            // Toggles the bars from the top bar's state: a visible top bar hides both bars, and a
            // GONE one shows both.
            setBarsVisible(binding.topAppBar.getVisibility() != View.VISIBLE);
        });

        pagerAdapter.setOnItemViewClickListener(R.id.play_icon, item -> {
            // Play taps hand the tapped item to the view model.
            viewModel.playMedia(item);
        });
        // A tap on the page outside its image and play icon toggles full screen.
        pagerAdapter.itemClickListener = new FullscreenToggleListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Registered after the adapter is set; onDestroyView unregisters it.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Immersive system UI, with navigation explicitly set not hidden.
        getFullscreenActivity().setSystemUiMode(SystemUiMode.IMMERSIVE);
        getFullscreenActivity().setNavigationHidden(false);

        // The intent is read here on the calling thread and captured for the background load
        // below.
        Intent intent = requireActivity().getIntent();
        // sliderAd receives this fragment as its view before it starts observing the fragment's
        // lifecycle.
        sliderAd.sliderView = this;
        getLifecycle().addObserver(sliderAd);

        viewModel.viewHolder.attach(this);

        // This binding uses the fragment itself as the lifecycle owner, not the view's lifecycle
        // owner.
        viewModel.bindLifecycle(this, this);

        MediaSliderViewModel sliderViewModel = viewModel;
        // loadMedia runs on a Bolts background thread, and onMediaLoaded receives the finished
        // Task whether it succeeded or failed.
        bolts.Task.callInBackground(() -> sliderViewModel.loadMedia(intent)).continueWith(sliderViewModel::onMediaLoaded);
    }

    /**
     * The top bar is shown or removed from the layout at once, while the bottom bar uses
     * BottomAppBar's own animated show and hide.
     */
    public final void setBarsVisible(boolean visible) {
        if (visible) {
            binding.topAppBar.setVisibility(View.VISIBLE);
            binding.bottomAppBar.performShow();
        } else {
            binding.topAppBar.setVisibility(View.GONE);
            binding.bottomAppBar.performHide();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each of the three handled ids returns true even when there is no current slide. Any
        // other id returns false, leaving it to other handlers.
        int itemId = item.getItemId();
        if (itemId == R.id.print) {
            getCurrentMedia().ifPresent(mediaItem -> {
                viewModel.printMedia(mediaItem);
            });
            return true;
        } else if (itemId == R.id.set_as) {
            getCurrentMedia().ifPresent(mediaItem -> {
                viewModel.setMediaAs(mediaItem);
            });
            return true;
        } else if (itemId == R.id.open_with) {
            getCurrentMedia().ifPresent(mediaItem -> {
                viewModel.openMediaWith(mediaItem);
            });
            return true;
        }
        return false;
    }

    @Override
    public void onMediaActionFailed(int code) {
        MediaActionDefaults.onMediaActionFailed(this, code);
    }

    @Override
    public void onMediaChanged(Uri uri) {
        MediaActionDefaults.onMediaChanged(this, uri);
    }

    public final void setDeletedResult() {
        // Tells the caller that media was removed, through RESULT_OK and a deletedMedia extra of
        // true.
        Intent data = new Intent().putExtra("deletedMedia", true);
        requireActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onMediaDeleted(Uri uri) {
        // The result is set first, so the caller sees the deletion even if the removal below
        // throws.
        setDeletedResult();
        try {
            // Removes the page at the current position. For example, with 3 pages and page 1
            // current, index 1 is removed and 2 pages remain. When the last page goes the activity
            // finishes; otherwise the bars follow the slide that is now current.
            int currentItem = binding.viewPager.getCurrentItem();
            pagerAdapter.itemList.items.remove(currentItem);
            pagerAdapter.notifyItemRangeRemoved(currentItem, 1);
            if (pagerAdapter.getItemCount() <= 0) {
                requireActivity().finish();
            } else {
                getCurrentMedia().ifPresent(mediaItem -> setBarsVisible(mediaItem.areControlsVisible()));
            }
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index is only logged.
            timber.log.Timber.w(e);
        }
    }

    @Override
    public void onExitFullscreen() {
        // With no slide at the current page, the bars stay hidden.
        setBarsVisible(getCurrentMedia().map(Slide::areControlsVisible).orElse(Boolean.FALSE));
    }

    @Override
    public void onEnterFullscreen() {
        setBarsVisible(false);
    }

    public final Optional<Slide> getMediaAt(int index) {
        Slide slide;
        try {
            // Any index outside the list, negative ones included, yields an empty Optional instead
            // of an exception.
            slide = (Slide) pagerAdapter.itemList.items.get(index);
        } catch (IndexOutOfBoundsException e) {
            timber.log.Timber.w(e);
            slide = null;
        }
        return Optional.ofNullable(slide);
    }

    @Override
    public void showLoadMediaError() {
        // The snackbar is made from the bottom bar, and its try-again action calls retry on the
        // view model.
        Snackbar snackbar = Snackbar.make(binding.bottomAppBar, R.string.loading_media_failed_message, Snackbar.LENGTH_SHORT);
        snackbar.setAction(R.string.try_again, v -> viewModel.retry());
        snackbar.show();
    }

    public final Optional<Slide> getCurrentMedia() {
        return getMediaAt(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onMediaUnavailable() {
        // The toast uses the application context, which stays valid after the activity finishes on
        // the next line.
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void onLoadFailed() {
        // Handled the same way as onMediaUnavailable.
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void onItemsLoaded(SliderItems items) {
        // Runs a fade-through transition on the root layout's children as the items arrive.
        TransitionManager.beginDelayedTransition(binding.rootLayout, new MaterialFadeThrough());
        pagerAdapter.submitItems(items.items);
        // A position already set in items is kept. Otherwise the first slide whose URI equals
        // initialSelectedUri is used: URIs a, b, c with an initial b give 1, and no match leaves
        // the position null.
        if (items.selectedItemPos == null) {
            // start on the page of the selected media
            for (int i = 0; i < items.items.size(); i++) {
                if (((Slide) items.items.get(i)).getUri().equals(items.initialSelectedUri)) {
                    items.selectedItemPos = i;
                    break;
                }
            }
        }
        // The jump is immediate, without smooth scrolling; with no position, the pager keeps its
        // current page.
        Optional.ofNullable(items.selectedItemPos).ifPresent(position -> binding.viewPager.setCurrentItem(position, false));
        binding.progressCircular.setVisibility(View.GONE);
        // The delete action is offered only for internal media.
        binding.deleteAction.setVisibility(items.internalMedia ? View.VISIBLE : View.GONE);
        // sliderAd is told last, after the items and the start page are in place.
        sliderAd.onItemsLoaded(items);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // the ad goes right after the current page
            int position = binding.viewPager.getCurrentItem() + 1;
            // For example, on page 2 of 5 the ad lands at index 3. With an empty list the index is
            // 1, past the end, so IndexOutOfBoundsException is thrown, logged, and the ad is
            // dropped.
            pagerAdapter.itemList.items.add(position, new AdSlide(ad));
            pagerAdapter.notifyItemRangeInserted(position, 1);
        } catch (IndexOutOfBoundsException e) {
            timber.log.Timber.w(e);
        }
    }
}
