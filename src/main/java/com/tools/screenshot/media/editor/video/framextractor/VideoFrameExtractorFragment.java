/*
 * Hosts a screen that plays the video whose uri comes from the EditVideoActivity hosting it. The
 * user extracts frames into a list, deletes them and shares them, and an interstitial may show on
 * exit. onCreate builds the fragment-scoped view models and the share launcher, and onCreateView
 * builds the binding. onViewCreated wires listeners and the list layout, and initialize then
 * starts loading, observes the presenters and creates frameAdapter. Frame callbacks edit that
 * adapter's item list in place and notify only the changed position. binding is null after
 * onDestroyView, so view-touching methods are valid only between onCreateView and that point.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AnalyticsHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPresenter;
import app.screenshot.editor.ads.AdPresenterUtils;
import app.screenshot.editor.ads.AdPresenterView;
import core.screenshot.app.common.image.video.loader.VideoLoader;
import com.tools.screenshot.databinding.FragmentVideoFrameExtractorBinding;
import app.media.delete.binding.DeleteMediaUtil;
import com.tools.screenshot.media.delete.DeleteMediaView;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import app.media.video.frames.ShowAdConsumer;
import app.media.video.frames.FrameExtractorContract;
import app.media.video.frames.FrameItem;
import app.media.video.frames.FrameItemActionListener;
import app.media.video.frames.FrameItemComparator;
import app.media.video.frames.FrameItemListener;
import app.media.video.frames.FrameListener;
import app.media.video.frames.FramePresenter;
import app.media.video.frames.DeleteFrameClickListener;
import app.media.video.frames.ExtractFrameClickListener;
import app.media.video.frames.PlayerReadyCallback;
import app.media.video.frames.TogglePlaybackClickListener;
import app.media.video.frames.ShareResultCallback;
import app.media.video.frames.ExitScreenClickListener;
import app.media.video.frames.SliderChangeListener;
import com.tools.screenshot.media.player.VideoPlayerView;
import com.tools.screenshot.media.player.VideoViewHooks;
import com.tools.screenshot.media.player.VideoViewPresenter;
import app.premium2.PremiumNoOps;
import app.premium2.PremiumStatus;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;

import utils.CollectionUtils;
import com.toolkit.ads.AdLifecycleHooks;
import commons.analytics.AnalyticsLogger;
import lib.common.ViewUtils;
import app.common.unit.DimensionUnit;
import com.toolkit.android.core.util.intent.ActivityRequest;
import com.toolkit.android.core.util.intent.ActivityRequests;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import common.ui.list.ItemList;
import com.common.android.core.ui.list.ListItem;
import com.toolkit.android.core.util.list.ViewTypeFactory;
import com.toolkit.android.core.util.list.adapter.ItemListAdapter;
import lib.commons.android.mediastore.MediaStoreRepository;

import java.time.Duration;
import java.util.Optional;

import java.util.Collection;
import java.util.List;

/**
 * Serves at once as the player view, the frame-list listener, the delete-media view and the
 * ad/premium view, passing most callbacks to static helper classes that receive this fragment.
 */
public class VideoFrameExtractorFragment extends EditVideoFragment implements VideoPlayerView, FrameListener, DeleteMediaView, AdPresenterView, FrameItemListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; every method that reads it assumes
     * the view currently exists.
     */
    public FragmentVideoFrameExtractorBinding binding;
    public FramePresenter frameViewModel;
    /**
     * Read in onCreate and initialize, so it must be set before onCreate runs or the first
     * view-model lookup throws NullPointerException.
     */
    public ViewModelFactory viewModelFactory;
    public MediaStoreRepository mediaStoreRepository;

    @Override
    public void onVideoLoaded() {
        VideoViewHooks.onVideoLoaded(this);
    }

    @Override
    public void onVideoStarted() {
        AdLifecycleHooks.onVideoStarted(this);
    }

    @Override
    public void onPlaybackEnded() {
        AdLifecycleHooks.onPlaybackEnded(this);
    }

    /**
     * Only a positive duration changes the slider range; zero or a negative value keeps the
     * previous range but still updates the duration text. For example, 90000 ms gives a range of 0
     * to 90000.
     */
    @Override
    public void setDuration(long durationMs) {
        if (durationMs > 0L) {
            binding.slider.setValueFrom(0f);
            binding.slider.setValueTo(durationMs);
        }
        binding.videoDuration.setText(CollectionUtils.formatDuration(durationMs));
    }

    @Override
    public void setPlayPosition(long positionMs) {
        // Math.min of a long and a float yields a float, which is cast back to long. A position
        // past the end is clamped to valueTo, so 95000 with valueTo 90000 gives 90000 for both the
        // slider and the current-time text.
        final long seekPosition = (long) Math.min(positionMs, binding.slider.getValueTo());
        binding.slider.setValue(seekPosition);
        binding.currentTime.setText(CollectionUtils.formatDuration(seekPosition));
    }

    @Override
    public void resetPlayButton() {
        binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void showPlayIcon() {
        binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void showPauseIcon() {
        binding.playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    public FramePresenter getFrameViewModel() {
        return frameViewModel;
    }

    @Override
    public Uri getVideoUri() {
        // The object returned by requireActivity() must be an EditVideoActivity, otherwise the cast throws
        // ClassCastException.
        return ((EditVideoActivity) requireActivity()).getVideoUri();
    }

    @Override
    public void finishHost() {
        ViewUtils.finish(this);
    }

    /**
     * Must run after onCreate and onCreateView, since it reads frameViewModel, binding and
     * viewModelFactory. It subscribes to the frame presenter before asking it to load the video
     * uri.
     */
    @Override
    public void initialize() {
        VideoLoader.INSTANCE.load(binding.videoView, getVideoUri(), ImageView.ScaleType.FIT_CENTER, new PlayerReadyCallback(this));

        final FramePresenter presenter = getFrameViewModel();
        androidx.lifecycle.LifecycleOwner lifecycle = getViewLifecycleOwner();
        // Uses the view lifecycle owner, unlike premiumViewModel below, which is observed with the
        // fragment itself.
        presenter.observe(lifecycle, this);
        presenter.loadVideo(getVideoUri());

        // frameAdapter is assigned here. onFrameUpdated, onFrameAdded and showDeletedMedia all
        // dereference it, so they rely on initialize having run.
        frameAdapter = new ItemListAdapter(new ItemList(frameViewModel.frames), new ViewTypeFactory(FrameItem.VIEW_HOLDER_FACTORY));
        // A tap on the whole row and a tap on the row's delete_frame child are handled by two
        // different listeners.
        frameAdapter.itemClickListener = new DeleteFrameClickListener(this);
        frameAdapter.addChildClickListener(R.id.delete_frame, new FrameItemActionListener(this));
        binding.frames.setAdapter(frameAdapter);

        adPresenter.setLifeCycleOwner(new LifecycleOwnerAdapter(this));
        // Scoped to the activity, so the premium status is shared with other screens of the same
        // activity; purchases arrive through applyPurchase.
        premiumViewModel = viewModelFactory.get(requireActivity(), PremiumStatusViewModel.class);
        premiumViewModel.observe(this, this);
    }

    public PremiumStatusViewModel premiumViewModel;

    @Override
    public void showRewards(List list) {
        RewardPresenterHooks.onRewards(this, list);
    }

    @Override
    public void onExpiryTick(Duration timeRemaining) {
        PremiumNoOps.onExpiryTick(this, timeRemaining);
    }

    @Override
    public void applyPurchase(PremiumStatus purchase) {
        AdPresenterUtils.updatePresenter(this, purchase);
    }

    @Override
    public void onExpired() {
        PremiumNoOps.onExpired(this);
    }

    @Override
    public void onRewardsExpiredPlaceholder() {
        RewardPresenterHooks.onExpire(this);
    }

    @Override
    public void onRewardExpired() {
        RewardPresenterHooks.onStop(this);
    }

    @Override
    public void closeRewardAd() {
        RewardPresenterHooks.onPause(this);
    }

    /**
     * The toast uses the application context because the activity is finished right after it is
     * shown.
     */
    @Override
    public void onVideoLoadFailed() {
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);

        binding.toolbar.setNavigationOnClickListener(new ExitScreenClickListener(this));

        binding.playPause.setOnClickListener(new TogglePlaybackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // Any orientation other than portrait, including landscape or undefined, takes the
        // vertical branch.
        final boolean portrait = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Horizontal frame strip in portrait, vertical list otherwise.
        layoutManager.setOrientation(portrait ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        binding.frames.setLayoutManager(layoutManager);
        // Spacing goes on the side facing the next item along the scroll axis: right for the
        // horizontal strip, bottom for the vertical list.
        binding.frames.addItemDecoration(portrait ? new SpaceItemDecoration(SpaceItemDecoration.SPACING, 0) : new SpaceItemDecoration(0, SpaceItemDecoration.SPACING));

        binding.extractFrameButton.setOnClickListener(new ExtractFrameClickListener(this));

        binding.slider.addOnChangeListener(new SliderChangeListener(this));
    }

    /**
     * Adds a fixed gap after each list item except the last one; the left and top offsets are
     * never set.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Converted once, when the class is initialized, from 8 dp to pixels for the display
         * density.
         */
        public static final int SPACING = DimensionUnit.DP.toPx(8);

        public final int spaceRight, spaceBottom;

        public SpaceItemDecoration(int spaceRight, int spaceBottom) {
            this.spaceRight = spaceRight;
            this.spaceBottom = spaceBottom;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // No spacing after the last item.
            if (parent.getAdapter() == null || parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) return;
            // With 3 items, positions 0 and 1 get the gap and position 2 keeps an empty rect.
            outRect.right = spaceRight;
            outRect.bottom = spaceBottom;
        }
    }


    public FrameExtractorContract adPresenter;
    public ItemListAdapter frameAdapter;

    /**
     * Finds the first item that FrameItemComparator matches against the incoming frame and
     * replaces it in place. If no item matches, nothing changes and no notification is sent. For
     * example, if the match is at index 2, only position 2 is rebound, with a null payload, so
     * that row is rebound in full.
     */
    @Override
    public void onFrameUpdated(FrameItem frameItem) {
        ItemListAdapter adapter = this.frameAdapter;
        FrameItemComparator comparator = FrameItemComparator.INSTANCE;
        ItemList itemList = adapter.itemList;
        int position = 0;
        while (true) {
            if (position >= itemList.items.size()) {
                position = -1;
                break;
            }
            if ((Boolean) comparator.apply(frameItem, itemList.items.get(position))) {
                itemList.items.set(position, frameItem);
                break;
            }
            position++;
        }
        if (position >= 0) {
            adapter.notifyItemRangeChanged(position, 1, null);
        }
    }

    /**
     * The new frame goes at the head, so the newest frame is first; the scroll brings it into
     * view. The cast below throws ClassCastException if adPresenter is some other
     * FrameExtractorContract implementation.
     */
    @Override
    public void onFrameAdded(FrameItem frameItem) {
        ItemListAdapter adapter = this.frameAdapter;
        List<ListItem> items = adapter.itemList.items;
        items.add(0, frameItem);
        adapter.notifyItemRangeInserted(0, 1);
        binding.frames.scrollToPosition(0);
        ((InterstitialVideoFrameExtractorAdPresenter) adPresenter).adShown.set(true);
    }

    /**
     * Runs before the view exists, so it creates only objects that do not need binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // frameViewModel is created here, before initialize reads it. It is scoped to this
        // fragment, whereas premiumViewModel is fetched with requireActivity().
        frameViewModel = viewModelFactory.get(this, FramePresenter.class);
        // Forward Z-axis motion for enter and exit, backward for reenter and return.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

        // AndroidX requires registerForActivityResult before the fragment reaches the created
        // state, which is why this is done in onCreate rather than when sharing.
        shareLauncher = registerForActivityResult(new ShareContract(), new ShareResultCallback(this));

        // Fragment-scoped, like frameViewModel, so deletion state is not shared with other
        // fragments.
        deleteViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);
        // deleteViewModel is assigned before bindViewModel() runs, so getViewModel() is non-null from here
        // on.
        bindViewModel();
    }

    /**
     * The interstitial is offered only after adShown has been set by a frame being added. The
     * screen is finished either way; if getAd() is empty, the exit simply happens with no ad.
     */
    @Override
    public void onExitRequested() {
        InterstitialVideoFrameExtractorAdPresenter presenter = (InterstitialVideoFrameExtractorAdPresenter) adPresenter;
        if (presenter.adShown.get()) {
            presenter.getAd().ifPresent(ShowAdConsumer.INSTANCE);
        }
        ViewUtils.finish(this);
    }

    @Override
    public void bindViewModel() {
        DeleteMediaUtil.bindViewModel(this);
    }

    /**
     * Looks up each required child in a fixed order and sets id before each lookup. When a lookup
     * returns null, the exception names that view; for example, a missing slider reports the name
     * of R.id.slider. The root must be a ConstraintLayout, or the cast throws.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_frame_extractor, container, false);
        int id = R.id.controls_container;
        MaterialCardView controlsContainer = view.findViewById(R.id.controls_container);
        if (controlsContainer != null) {
            id = R.id.extract_frame_button;
            MaterialButton extractFrameButton = view.findViewById(R.id.extract_frame_button);
            if (extractFrameButton != null) {
                id = R.id.frames;
                RecyclerView frames = view.findViewById(R.id.frames);
                if (frames != null) {
                    id = R.id.play_pause;
                    AppCompatImageView playPause = view.findViewById(R.id.play_pause);
                    if (playPause != null) {
                        id = R.id.play_pos;
                        MaterialTextView playPos = view.findViewById(R.id.play_pos);
                        if (playPos != null) {
                            id = R.id.slider;
                            Slider slider = view.findViewById(R.id.slider);
                            if (slider != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.video_duration;
                                    MaterialTextView videoDuration = view.findViewById(R.id.video_duration);
                                    if (videoDuration != null) {
                                        id = R.id.video_view;
                                        VideoView videoView = view.findViewById(R.id.video_view);
                                        if (videoView != null) {
                                            binding = new FragmentVideoFrameExtractorBinding((ConstraintLayout) view, controlsContainer,
                                                    extractFrameButton, frames, playPause, playPos,
                                                    slider, toolbar, videoDuration, videoView);
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups above returned null.
        throw new NullPointerException(String.format("Missing required view with ID: %s",
                view.getResources().getResourceName(id)));
    }

    @Override
    public AdPresenter getAdPresenter() {
        return adPresenter;
    }

    public ActivityResultLauncher<Uri> shareLauncher;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * A raw-typed contract: the input is cast to Uri in createIntent, and the result type is
     * whatever ActivityRequest.parseResult returns.
     */
    public static class ShareContract extends ActivityResultContract {
        public ActivityRequest<Object> request;

        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            // parseResult reads the request kept here. A result that reaches a recreated screen comes to a
            // new instance whose createIntent never ran; the share's result does not depend on its uri.
            request = ActivityRequests.forUri((Uri) input);
            return request.createIntent();
        }

        @Override
        public Object parseResult(int resultCode, @Nullable Intent intent) {
            // Falls back to a request built from a null uri when createIntent never ran on this
            // instance, so parseResult does not dereference null.
            return (request != null ? request : ActivityRequests.forUri(null)).parseResult(resultCode, intent);
        }
    }

    public DeleteMediaViewModel deleteViewModel;

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteViewModel;
    }

    @Override
    public Optional getPresenterOptional() {
        return AdPresenterUtils.emptyPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so any later callback that touches binding throws
        // NullPointerException instead of using views from the destroyed layout.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void reset() {
        AdPresenterUtils.setUpPresenter(this);
    }

    @Override
    public void onLeaveAd() {
        AdLifecycleHooks.onLeaveAd(this);
    }

    @Override
    public void onAdDismissed() {
        AdLifecycleHooks.onAdDismissed(this);
    }

    @Override
    public void showDeleteProgress(int count) {
        DeleteMediaUtil.showDeleteProgress(this, count);
    }

    @Override
    public void onDeleteFailed() {
        DeleteMediaUtil.onDeleteFailed(this);
    }

    /**
     * Only the first uri in the collection is handled. An empty collection makes iterator().next()
     * throw NoSuchElementException. Each list item is cast to FrameItem and compared by uri; with
     * items [A, B, C] and B's uri, B is removed and position 1 is reported as removed. An unknown
     * uri changes nothing.
     */
    @Override
    public void showDeletedMedia(Collection<Uri> itemUris) {
        Uri deletedFrameUri = itemUris.iterator().next();
        ItemListAdapter adapter = this.frameAdapter;
        ItemList itemList = adapter.itemList;
        int position = 0;
        while (true) {
            if (position >= itemList.items.size()) {
                position = -1;
                break;
            }
            ListItem item = itemList.items.get(position);
            if (((FrameItem) item).uri.equals(deletedFrameUri)) {
                // remove(Object) removes the first element equal to item; the list's own equality
                // rules decide which entry that is.
                itemList.items.remove(item);
                break;
            }
            position++;
        }
        if (position >= 0) {
            adapter.notifyItemRangeRemoved(position, 1);
        }
    }

    public VideoViewPresenter videoPresenter;

    @Override
    public PremiumStatusViewModel getPresenter() {
        return premiumViewModel;
    }

    /**
     * Passes the uri to deleteViewModel and then logs a "delete" analytics event with content_type
     * "image". The event is logged once delete returns, without checking the result, which later
     * reaches showDeletedMedia or onDeleteFailed.
     */
    public final void deleteFrameFile(@NonNull Uri mediaItem) {
        deleteViewModel.delete(mediaItem);
        AnalyticsLogger event = AnalyticsHelper.logger(requireContext());
        event.name = "delete";
        event.params.bundle.putString("content_type", "image");
        event.log();
    }
}
