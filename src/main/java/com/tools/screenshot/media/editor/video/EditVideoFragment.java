package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import c.a.b_2;

import com.abatra.library.android.commons.app.BaseFragment;
import app.permission.PermissionHost;
import app.video.edit.EditVideoVisibilityObserver;
import com.kit.android.common.ui.ViewUtils;
import com.kit.app.back.handler.ExitHandler;

import e.c.a.c_2;
import e.f.b.c.e0.l_2;

/**
 * Base for the video editor screens. Subclasses build their own views and supply initialize.
 */
public abstract class EditVideoFragment extends BaseFragment implements ExitHandler {

    public PermissionHost permissionsRequester;

    public Uri getVideoUri() {
        // The cast requires W1() to return an EditVideoActivity, or it throws a
        // ClassCastException.
        return ((EditVideoActivity) W1()).getVideoUri();
    }

    public void loadVideoFrame(ImageView videoFrame) {
        c_2.c(getContext()).g(this).m(getVideoUri()).J(videoFrame);
    }

    /**
     * By default, exiting finishes the screen. Subclasses override this to change what back does.
     */
    public void onExitRequested() {
        ViewUtils.finish(this);
    }

    @Override
    public void p1(Bundle savedInstanceState) {
        H = true;
        // Routes the system back press to onExitRequested
        W1().k.a(l1(), new b_2(true) {
            @Override
            public void a() {
                EditVideoFragment.this.onExitRequested();
            }
        });
        // Pairs the storage write permission with an observer for this fragment. register(this) in
        // v1 completes the setup.
        permissionsRequester.addFragment("android.permission.WRITE_EXTERNAL_STORAGE", new EditVideoVisibilityObserver(this));
    }

    public void finishHost() {
        W1().finish();
    }

    @Override
    public void v1(Bundle savedInstanceState) {
        super.v1(savedInstanceState);
        permissionsRequester.register(this);
        O0().g = new l_2(2, true);
        O0().h = new l_2(2, false);
        O0().i = new l_2(2, true);
        O0().j = new l_2(2, false);
    }

    public abstract void initialize();
}
