/*
 * Lets the user pick a start and end point of the video on a range slider, play the video and
 * start the trim from the save button. onCreate builds TrimViewModel and gives VideoViewPresenter
 * the fragment's lifecycle and this fragment as its VideoPlayerView. onViewCreated then hands the
 * presenter the VideoView and wires the slider, play/pause, back and save controls. When the host
 * reports the video is available, VideoLoader loads it and the view model is attached. The
 * VideoPlayerView callbacks then update the play/pause icon, the position label and, once a
 * duration arrives, the slider's bounds.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.u.AnalyticsHelper;

import lib.common.ViewUtils;
import core.common.android.arch.base.binding.ContentBinding;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import core.screenshot.app.common.image.video.loader.VideoLoader;
import core.screenshot.app.databinding.TrimVideoBinding;
import core.screenshot.app.media.editor.video.trim.BackClickListener;
import app.editor.video.trim.PlayPauseClickListener;
import core.screenshot.app.media.editor.video.trim.TimeLabelFormatter;
import app.editor.video.trim.TrimPlayerCallback;
import app.editor.video.trim.TrimRangeChangeListener;
import core.screenshot.app.media.editor.video.trim.TrimStates;
import app.editor.video.trim.TrimVideoClickListener;
import core.screenshot.app.media.editor.video.trim.TrimViewModel;
import core.screenshot.app.media.player.PreparedVideoAction;
import core.screenshot.app.media.player.VideoPlayerView;
import utils.CollectionUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.ArrayList;
import java.util.Optional;

public class TrimVideoFragment extends EditVideoFragment implements VideoPlayerView {

  /**
   * Start of the slider range; onDurationAvailable sets both the left thumb and valueFrom to it.
   */
  public static final int DEFAULT_VALUE = 0;

  public ViewModelFactory viewModelFactory;

  public TrimViewModel viewModel;

  /**
   * Shares state with this fragment both ways: presenter.view points back here, and
   * presenter.videoView is read in onDurationAvailable.
   */
  public VideoViewPresenter presenter;

  @Override
  public void onPlaybackPaused() {
    // Paused and completed both restore the play icon; only onPlaybackStarted shows the pause
    // icon.
    getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
  }

  @Override
  public void onPlaybackStarted() {
    getBinding().playPause.setImageResource(R.drawable.ic_pause_black_24dp);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    AnalyticsHelper.logScreenView(this);
    // The presenter receives the VideoView before any control listener is attached.
    presenter.setVideoView(getBinding().videoView);
    getBinding().trimRangeSlider.addOnChangeListener(new TrimRangeChangeListener(this));
    getBinding().trimRangeSlider.setLabelFormatter(TimeLabelFormatter.INSTANCE);
    getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));
    getBinding().toolbar.setNavigationOnClickListener(new BackClickListener(this));
    getBinding().saveButton.setOnClickListener(new TrimVideoClickListener(this));
  }

  @Override
  public void onPositionChanged(long timeMs) {
    getBinding().playPos.setText(CollectionUtils.formatDuration(timeMs));
  }

  @Override
  public ContentBinding inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with a null parent, so the root element's XML layout parameters are not resolved
    // against a container here.
    View root = inflater.inflate(R.layout.fragment_trim_video, null, false);
    var rootConstraintLayout = (ConstraintLayout) root;
    // id always holds the ID being looked up, so the first missing view is the one named in the
    // exception; all eleven lookups must succeed before a binding is built.
    int id = R.id.mute_video;
    MaterialCheckBox muteVideo = root.findViewById(id);
    if (muteVideo != null) {
      id = R.id.play_pause;
      AppCompatImageView playPause = root.findViewById(id);
      if (playPause != null) {
        id = R.id.play_pos;
        MaterialTextView playPos = root.findViewById(id);
        if (playPos != null) {
          id = R.id.range_slider;
          RangeSlider rangeSlider = root.findViewById(id);
          if (rangeSlider != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = root.findViewById(id);
            if (toolbar != null) {
              id = R.id.trim;
              MaterialButton trim = root.findViewById(id);
              if (trim != null) {
                id = R.id.trim_controls_container;
                MaterialCardView trimControlsContainer = root.findViewById(id);
                if (trimControlsContainer != null) {
                  id = R.id.trim_end_time;
                  MaterialTextView trimEndTime = root.findViewById(id);
                  if (trimEndTime != null) {
                    id = R.id.trim_progress_bar;
                    ProgressBar trimProgressBar = root.findViewById(id);
                    if (trimProgressBar != null) {
                      id = R.id.trim_start_time;
                      MaterialTextView trimStartTime = root.findViewById(id);
                      if (trimStartTime != null) {
                        id = R.id.video_view;
                        VideoView videoView = root.findViewById(id);
                        if (videoView != null) {
                          // The root ConstraintLayout fills the first two constructor slots, and
                          // the remaining views follow the lookup order above.
                          var binding = new TrimVideoBinding(
                            rootConstraintLayout,
                            rootConstraintLayout,
                            muteVideo,
                            playPause,
                            playPos,
                            rangeSlider,
                            toolbar,
                            trim,
                            trimControlsContainer,
                            trimEndTime,
                            trimProgressBar,
                            trimStartTime,
                            videoView
                          );
                          // The same root is returned as the content view alongside the binding
                          // that getBinding later unwraps.
                          return new ContentBinding(binding, rootConstraintLayout);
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
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onPlaybackCompleted() {
    getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
  }

  @Override
  public void handleBackPressed() {
    ViewUtils.navigateUp(this);
  }

  @Override
  public void onVideoAvailable() {
    // requireActivity() must return an EditVideoActivity here, or this cast throws ClassCastException.
    var activity = (EditVideoActivity) requireActivity();
    // The video URI comes from the host activity, and TrimPlayerCallback is given both this
    // fragment and that activity.
    VideoLoader.load(getBinding().videoView, activity.getVideoUri(), ImageView.ScaleType.FIT_CENTER, new TrimPlayerCallback(this, activity));
    // Attached with this fragment serving as both the lifecycle owner and the view.
    viewModel.attach(this, this);
    Uri uri = activity.getVideoUri();
    // When this URI is already in completedUris, the COMPLETED state is sent immediately through
    // sendNow instead of through the normal flow.
    if (viewModel.completedUris.contains(uri)) {
      viewModel.viewState.sendNow(TrimStates.COMPLETED);
    }
  }

  public TrimVideoBinding getBinding() {
    // Casts on every call instead of keeping a typed field; throws ClassCastException if
    // contentBinding holds a binding of another type.
    return TrimVideoBinding.class.cast(contentBinding.binding);
  }

  public boolean isRangeSet() {
    // True only when the slider holds exactly two values, a start and an end; onDurationAvailable
    // sets two values whenever the duration is positive.
    return getBinding().trimRangeSlider.getValues().size() == 2;
  }

  @Override
  public void onLoadFailed() {
    var appContext = requireContext();
    ViewUtils.showToast(appContext, R.string.loading_media_failed_message);
    // Unlike a back press, which navigates up, a load failure finishes the whole activity after
    // the toast.
    var activity = requireActivity();
    activity.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // viewModelFactory must already be set when onCreate runs, or this throws
    // NullPointerException.
    viewModel = viewModelFactory.create(this, TrimViewModel.class);
    // The presenter follows the fragment's lifecycle, which spans any recreation of the view, and
    // gets its view reference before any playback callback can reach this fragment.
    getLifecycle().addObserver(presenter);
    presenter.view = this;
  }

  @Override
  public void onDurationAvailable(long videoDuration) {
    // A zero or negative duration leaves the slider as it was; a duration of 12000 gives values
    // [0.0, 12000.0], valueFrom 0.0 and valueTo 12000.0.
    if (videoDuration > 0) {
      ArrayList<Float> extents = Lists.newArrayList((float) DEFAULT_VALUE, (float) videoDuration);
      getBinding().trimRangeSlider.setValues(extents);
      getBinding().trimRangeSlider.setValueFrom(extents.get(0));
      getBinding().trimRangeSlider.setValueTo(extents.get(1));
    }

    // Runs whether or not the duration was usable; PreparedVideoAction is applied to the
    // presenter's VideoView only when one is set.
    Optional.ofNullable(presenter.videoView).ifPresent(PreparedVideoAction.INSTANCE);
  }
}
