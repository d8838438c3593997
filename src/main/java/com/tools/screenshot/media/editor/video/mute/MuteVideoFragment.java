/*
 * Mutes the video being edited: once the host reports the video is available, the fragment shows a
 * frame of it, attaches MuteVideoPresenter and asks it to mute the video's URI. The presenter
 * answers through the MuteVideoView callbacks. A URI result is published on the parent fragment
 * manager under "muteVideoResult", the key EditVideoOptionsFragment listens for. No result shows
 * an error toast instead. Either way the screen then calls ViewUtils.navigateUp, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.media.editor.video.mute;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.u.AnalyticsHelper;

import lib.common.ViewUtils;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import core.screenshot.app.databinding.MuteVideoBinding;
import app.video.mute.LeaveScreenClickListener;
import app.video.mute.MuteVideoView;
import app.video.mute.MuteVideoPresenter;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

public class MuteVideoFragment extends EditVideoFragment implements MuteVideoView {

  public MuteVideoPresenter viewModel;

  public ViewModelFactory viewModelFactory;

  public MuteVideoBinding binding;

  @Override
  public void onDestroyView() {
    // Cleared before super so no view reference outlives the view; any callback that touches
    // binding after this point meets null until onCreateView runs again.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    AnalyticsHelper.logScreenView(this);
    binding.toolbar.setNavigationOnClickListener(new LeaveScreenClickListener(this));
  }

  @Override
  public void closeEditor() {
    // Nothing to close on this screen.
  }

  @Override
  public void handleBackPressed() {
    ViewUtils.navigateUp(this);
  }

  @Override
  public void onVideoAvailable() {
    showVideoFrame(binding.videoFrame);
  
    var videoUri = getVideoUri();
    var viewModel = getViewModel();
    var lifecycleOwner = getViewLifecycleOwner();
    // The view lifecycle owner is used rather than the fragment, and attach comes before muteVideo
    // so the presenter has its view and owner before any work starts.
    viewModel.attach(lifecycleOwner, this);
    viewModel.muteVideo(videoUri);
  }

  public MuteVideoPresenter getViewModel() {
    return viewModel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // viewModelFactory must already be assigned when onCreate runs; a null factory throws
    // NullPointerException here, and onVideoAvailable depends on this presenter.
    viewModel = viewModelFactory.create(this, MuteVideoPresenter.class);
  }

  @Override
  public void onNoResult() {
    // The application context is used for the toast, which does not depend on this fragment
    // staying on screen after navigateUp.
    var appContext = requireContext().getApplicationContext();
    ViewUtils.showToast(appContext, R.string.unknown_error_message);
    ViewUtils.navigateUp(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_mute_video, container, false);
    // id always holds the ID being looked up, so on a failed lookup the exception names that view;
    // a missing toolbar, for example, yields a message ending in the toolbar's resource name.
    int id = R.id.mute_video_progress;
    ProgressBar muteVideoProgress = root.findViewById(id);
    if (muteVideoProgress != null) {
      id = R.id.toolbar;
      Toolbar toolbar = root.findViewById(id);
      if (toolbar != null) {
        id = R.id.video_frame;
        AppCompatImageView videoFrame = root.findViewById(id);
        if (videoFrame != null) {
          binding = new MuteVideoBinding((ConstraintLayout) root, muteVideoProgress, toolbar, videoFrame);
          return root;
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onResult(Uri uri) {
    var bundle = new Bundle();
    bundle.putParcelable("mutedVideoUri", uri);
    // This request key matches the one EditVideoOptionsFragment registers on the same parent
    // fragment manager, so the muted URI is delivered to that screen's MutedVideoResultListener.
    getParentFragmentManager().setFragmentResult("muteVideoResult", bundle);
    ViewUtils.navigateUp(this);
  }
}
