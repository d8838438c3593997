package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.abatra.library.android.commons.app.BaseFragment;
import app.permission.PermissionHost;
import app.video.edit.StoragePermissionResultListener;
import lib.common.ViewUtils;
import com.kit.app.back.handler.ExitHandler;

import com.bumptech.glide.Glide;
import com.google.android.material.transition.MaterialSharedAxis;

/**
 * Base for the video editor screens. Subclasses build their own views and supply initialize.
 */
public abstract class EditVideoFragment extends BaseFragment implements ExitHandler {

    public PermissionHost permissionsRequester;

    public Uri getVideoUri() {
        // The cast requires requireActivity() to return an EditVideoActivity, or it throws a
        // ClassCastException.
        return ((EditVideoActivity) requireActivity()).getVideoUri();
    }

    public void loadVideoFrame(ImageView videoFrame) {
        Glide.with(this).load(getVideoUri()).into(videoFrame);
    }

    public void showVideoFrame(ImageView videoFrame) {
        loadVideoFrame(videoFrame);
    }

    /**
     * By default, exiting finishes the screen. Subclasses override this to change what back does.
     */
    public void onExitRequested() {
        handleBackPressed();
    }

    /** Back's default end: the editor closes (ExitHandler.handleBackPressed leads here). */
    @Override
    public void closeEditor() {
        ViewUtils.finish(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Routes the system back press to onExitRequested
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                EditVideoFragment.this.onExitRequested();
            }
        });
        // Pairs the storage write permission with an observer for this fragment. register(this) in
        // onCreate completes the setup.
        permissionsRequester.addFragment("android.permission.WRITE_EXTERNAL_STORAGE", new StoragePermissionResultListener(this));
    }

    public void finishHost() {
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionsRequester.register(this);
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    public void initialize() {
        onVideoAvailable();
    }

    /** The screen's setup once its video may be read (the name some screens use for initialize). */
    public void onVideoAvailable() {
    }
}
