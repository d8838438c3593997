/*
 * Fullscreen video player screen: it inflates its own view binding, wires up the toolbar,
 * play/pause, slider and tap listeners, and lets the injected VideoViewPresenter drive playback.
 * The fragment renders the presenter's callbacks for progress, duration, play and pause icons, and
 * completion. It sets presenter.view in onCreate, hands over the VideoView in onViewCreated and
 * starts playback in onActivityCreated, so each step relies on the one before it. The video URI is
 * read from the hosting activity's args. Toolbar items edit, share or delete the video, and a
 * finished delete closes the activity.
 */
package com.tools.screenshot.media.player;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.u.AnalyticsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import commons.analytics.AnalyticsLogger;
import app.commons.binding.BindingHolder;
import lib.commons.android.base.core.icon.drawable.DrawableIcon;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.library.android.commons.ui.share.ShareUriAction;
import com.tools.screenshot.common.fullscreen.SystemUiMode;
import app.screenshot.core.databinding.VideoPlayerBinding;
import app.media.delete.binding.DeleteMediaUtil;
import app.media.delete.binding.DeleteMediaView;
import app.screenshot.core.media.editor.video.VideoEditFunction;
import app.screenshot.core.media.player.DeleteRequestCallback;
import app.screenshot.core.media.player.EditVideoConsumer;
import app.screenshot.core.media.player.NavigationClickListener;
import app.screenshot.core.media.player.PlayPauseClickListener;
import app.screenshot.core.media.player.SliderChangeListener;
import app.screenshot.core.media.player.SliderLabelFormatter;
import app.screenshot.core.media.player.VideoPlayerView;
import app.screenshot.core.media.player.VideoViewClickListener;
import utils.CollectionUtils;

import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VideoPlayerFragment extends FullscreenFragment implements VideoPlayerView, Toolbar.OnMenuItemClickListener, DeleteMediaView {

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public VideoViewPresenter presenter;

    /**
     * Created in onCreate from viewModelFactory. getViewModel returns it for DeleteMediaUtil, and
     * onMenuItemClick uses its delegate to request deletion.
     */
    public DeleteMediaViewModel deleteMediaViewModel;

    /**
     * Runs after createBinding, so getBinding is usable. Giving the presenter the VideoView
     * registers its prepared, completion and error listeners, and this must happen before
     * onActivityCreated sets the URI through presenter.videoView.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsHelper.logScreenView(this);
        getBinding().toolbar.setNavigationIcon(new DrawableIcon(R.drawable.ic_arrow_back_black_24dp)
                .toIcon(requireContext(), Color.WHITE)
                .drawable
        );
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(this);
        presenter.setVideoView(getBinding().videoView);
        getBinding().videoViewClickHandler.setOnClickListener(new VideoViewClickListener(this));
        getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));
        getBinding().slider.setLabelFormatter(SliderLabelFormatter.INSTANCE);
        getBinding().slider.addOnChangeListener(new SliderChangeListener(this));
    }

    /**
     * Hides the controls so only the video shows. onExitFullscreen restores the same three views.
     */
    @Override
    public void onEnterFullscreen() {
        getBinding().bottomAppBar.performHide();
        getBinding().topAppBar.setVisibility(View.GONE);
        getBinding().playPause.setVisibility(View.GONE);
    }

    @Override
    public void onExitFullscreen() {
        getBinding().bottomAppBar.performShow();
        getBinding().topAppBar.setVisibility(View.VISIBLE);
        getBinding().playPause.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewModel() {
        DeleteMediaUtil.bindViewModel(this);
    }

    /**
     * Builds the binding by hand, looking up each required view in turn. id is set to a view's ID
     * before its lookup, so when a lookup returns null the exception names the first missing view.
     * For example, if bottom_app_bar and play_pause exist but slider does not, id holds
     * R.id.slider and the message ends with that resource name. The root is cast to
     * CoordinatorLayout, so a layout with another root type throws ClassCastException.
     */
    @Override
    public BindingHolder createBinding(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, null, false);
        int id = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            id = R.id.play_pause;
            AppCompatImageView playPause = view.findViewById(R.id.play_pause);
            if (playPause != null) {
                id = R.id.slider;
                Slider slider = view.findViewById(R.id.slider);
                if (slider != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.top_app_bar;
                        AppBarLayout topAppBar = view.findViewById(R.id.top_app_bar);
                        if (topAppBar != null) {
                            id = R.id.video_duration;
                            MaterialTextView videoDuration = view.findViewById(R.id.video_duration);
                            if (videoDuration != null) {
                                id = R.id.video_play_pos;
                                MaterialTextView videoPlayPos = view.findViewById(R.id.video_play_pos);
                                if (videoPlayPos != null) {
                                    id = R.id.video_view;
                                    VideoView videoView = view.findViewById(R.id.video_view);
                                    if (videoView != null) {
                                        id = R.id.video_view_click_handler;
                                        View videoViewClickHandler = view.findViewById(R.id.video_view_click_handler);
                                        if (videoViewClickHandler != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            VideoPlayerBinding binding = new VideoPlayerBinding(root, bottomAppBar, playPause,
                                                    slider, toolbar, topAppBar, videoDuration, videoPlayPos, videoView,
                                                    videoViewClickHandler);
                                            return new BindingHolder(binding, root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Casts whatever binding createBinding stored. This only works once that binding exists.
     */
    public final VideoPlayerBinding getBinding() {
        return VideoPlayerBinding.class.cast(bindingHolder.binding);
    }

    /**
     * Returns true for the three handled items and false for any other, leaving that item to other
     * handlers. Each handled branch logs an analytics event.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.edit_action) {
            Uri uri = getVideoUri();
            // Optional skips the edit when the URI is null. Otherwise VideoEditFunction maps it
            // and EditVideoConsumer receives the result.
            Optional.ofNullable(uri)
                    .map(new VideoEditFunction(uri))
                    .ifPresent(new EditVideoConsumer(this));
            AnalyticsHelper.logEvent(requireContext(), "edit_video");
            return true;
        } else if (itemId == R.id.share_action) {
            ShareUriAction.of(getVideoUri()).start(this);
            // Uses the logger directly instead of logEvent so it can attach a content_type
            // parameter of "video".
            AnalyticsLogger event = AnalyticsHelper.logger(requireContext());
            event.eventName = "share";
            event.params.bundle.putString("content_type", "video");
            event.log();
            return true;
        } else if (itemId == R.id.delete_action) {
            Uri uri = getVideoUri();
            deleteMediaViewModel.delegate.requestDelete(
                    uri, new DeleteRequestCallback(this, uri));
            AnalyticsHelper.logEvent(requireContext(), "delete_video");
            return true;
        }
        return false;
    }

    /**
     * Parsed fresh on each call. The host must be a VideoPlayerActivity with args set, otherwise
     * the cast or the args access throws.
     */
    public final Uri getVideoUri() {
        return Uri.parse(((VideoPlayerActivity)requireActivity()).args.getVideoUri());
    }

    /**
     * Shows navigation again, undoing the hiding done in onActivityCreated.
     */
    @Override
    public void onPlaybackCompleted() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        getFullscreenActivity().setNavigationHidden(false);
    }

    @Override
    public void showPauseIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void showPlayIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    /**
     * Puts the host into lean-back mode with navigation hidden, then loads the URI and plays. play
     * also switches to the pause icon through the presenter.view set in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        getFullscreenActivity().setSystemUiMode(SystemUiMode.LEAN_BACK);
        getFullscreenActivity().setNavigationHidden(true);
        Uri uri = getVideoUri();
        presenter.videoView.setVideoURI(uri);
        presenter.play();
    }

    /**
     * elapsed is in milliseconds and is truncated to whole seconds, then clamped to the slider's
     * valueTo, which the slider value must not exceed. For example, 65400 ms gives 65 s. With
     * valueTo 60, the slider is set to 60 while the position label still shows 65 seconds.
     */
    @Override
    public void updateProgress(long elapsed) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);
        getBinding().slider.setValue(Math.min(getBinding().slider.getValueTo(), seconds));
        getBinding().videoPlayPos.setText(CollectionUtils.formatSeconds(seconds));
    }

    /**
     * Called with a known duration in milliseconds. The slider range becomes that duration in
     * seconds, the position label resets to zero and the duration label is shown.
     */
    @Override
    public void setDuration(long duration) {
        getBinding().slider.setValueTo(CollectionUtils.millisToSeconds(duration));
        getBinding().videoPlayPos.setText(CollectionUtils.formatMillis(0L));
        getBinding().videoDuration.setVisibility(View.VISIBLE);
        getBinding().videoDuration.setText(CollectionUtils.formatMillis(duration));
    }

    @Override
    public void hideDuration() {
        getBinding().videoDuration.setVisibility(View.GONE);
    }

    /**
     * presenter.view is set before the presenter is registered, so its lifecycle callbacks and
     * playback calls can reach this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.view = this;
        getLifecycle().addObserver(presenter);
        deleteMediaViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);
        bindViewModel();
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public void onDeleteFailed() {
        DeleteMediaUtil.onDeleteFailed(this);
    }

    @Override
    public void showDeleteProgress(int count) {
        DeleteMediaUtil.showDeleteProgress(this, count);
    }

    /**
     * Closes the whole activity once the delete finishes; the removed collection is not inspected.
     */
    @Override
    public void showDeletedMedia(Collection<Uri> removed) {
        requireActivity().finish();
    }
}
