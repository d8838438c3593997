/*
 * Shows the editor's start screen: a frame of the video above a two-column grid of four editing
 * options. Each option pairs an icon and a label with a navigation action ID for the trim,
 * frame-extract, mute or compress screen. The grid, its adapter and a listener for the mute
 * screen's "muteVideoResult" are set up only once the host reports the video is available. Leaving
 * this screen by back press or closeEditor finishes the whole activity rather than navigating up.
 */
package com.tools.screenshot.media.editor.video.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AnalyticsHelper;

import lib.common.list.binding.ItemBinder;
import common.ui.list.ItemList;
import com.common.android.core.ui.list.ListItem;
import app.common.adapter.SimpleListAdapter;
import core.screenshot.app.databinding.EditVideoOptionsBinding;
import app.editor.video.options.binding.EditVideoOption;
import app.editor.video.options.binding.MutedVideoResultListener;
import app.editor.video.options.binding.OptionClickListener;
import core.screenshot.app.media.editor.video.options.OptionSpanSizeLookup;
import app.editor.video.options.binding.ExitOptionsClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import java.util.ArrayList;

public class EditVideoOptionsFragment extends EditVideoFragment {

  public static final int DEFAULT_POSITION = 0;

  public EditVideoOptionsBinding binding;

  @Override
  public void onDestroyView() {
    // Dropped before super; onVideoAvailable dereferences binding, so it must only run while the
    // view exists.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    AnalyticsHelper.logScreenView(this);
    binding.toolbar.setNavigationOnClickListener(new ExitOptionsClickListener(this));
  }

  @Override
  public void closeEditor() {
    // Ends the hosting activity rather than popping a screen, so a back press here closes the
    // whole editor.
    requireActivity().finish();
  }

  @Override
  public void handleBackPressed() {
    this.closeEditor();
  }

  @Override
  public void onVideoAvailable() {
    showVideoFrame(binding.videoFrame);

    var appContext = requireContext();
    // Two spans per row; OptionSpanSizeLookup decides how many of the two each option takes, so if
    // each takes one span the four options fill two rows.
    var layoutManager = new GridLayoutManager(appContext, 2);
    layoutManager.setSpanSizeLookup(new OptionSpanSizeLookup(this));
    binding.editVideoOptions.setLayoutManager(layoutManager);
  
    // List order is grid order; the third argument of each option is the navigation action ID tied
    // to that option.
    ArrayList<ListItem> options = Lists.newArrayList(
      new EditVideoOption(
        R.drawable.ic_content_cut_black_24dp,
        R.string.trim,
        R.id.action_editVideoOptionsFragment_to_trimVideoFragment
      ),
      new EditVideoOption(
        R.drawable.ic_photo_camera_black_24dp,
        R.string.extract_frame,
        R.id.action_editVideoOptionsFragment_to_videoFrameExtractorFragment
      ),
      new EditVideoOption(
        R.drawable.ic_baseline_volume_mute_24,
        R.string.mute,
        R.id.action_editVideoOptionsFragment_to_muteVideoFragment
        ),
        new EditVideoOption(
          R.drawable.ic_baseline_photo_size_select_small_24,
          R.string.compress,
          R.id.action_editVideoOptionsFragment_to_compressVideoFragment
        )
    );

    var list = new ItemList(options);
    var binder = new ItemBinder(EditVideoOption.VIEW_TYPE);

    var adapter = new SimpleListAdapter(list, binder);
    // The same OptionClickListener.INSTANCE is used for all four items.
    adapter.itemClickListener = OptionClickListener.INSTANCE;
 
    binding.editVideoOptions.setAdapter(adapter);

    // With this fragment as lifecycle owner, FragmentManager delivers the result only while this
    // fragment is at least STARTED and removes the listener when it is destroyed; calling this
    // again for the same key replaces the earlier listener instead of adding a second one.
    getParentFragmentManager().setFragmentResultListener(
      "muteVideoResult",
      this,
      new MutedVideoResultListener(this)
    );
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_edit_video_options, container, false);
    // id tracks the last lookup, so the exception below names whichever required view was missing.
    int id = R.id.edit_video_options;
    RecyclerView editVideoOptions = root.findViewById(id);
    if (editVideoOptions != null) {
      id = R.id.edit_video_options_guideline;
      Guideline editVideoOptionsGuideline = root.findViewById(id);
      if (editVideoOptionsGuideline != null) {
        var rootConstraintLayout = (ConstraintLayout) root;
        id = R.id.toolbar;
        MaterialToolbar toolbar = root.findViewById(id);
        if (toolbar != null) {
          id = R.id.video_frame;
          AppCompatImageView videoFrame = root.findViewById(id);
          if (videoFrame != null) {
              // The root ConstraintLayout fills two of the constructor's slots, followed by the
              // views found above.
              binding = new EditVideoOptionsBinding(
                rootConstraintLayout,
                editVideoOptions,
                editVideoOptionsGuideline,
                rootConstraintLayout,
                toolbar,
                videoFrame
              );
              return rootConstraintLayout;
            }
          }
        }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
