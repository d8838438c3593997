package com.tools.screenshot.common.fullscreen;

import androidx.annotation.CallSuper;

import com.abatra.library.android.commons.app.BaseFragment;

import app.screenshot.editor.fullscreen.FullscreenListener;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenListener {

    public FullscreenActivity getFullscreenActivity() {
        // The cast fails unless the host is a FullscreenActivity.
        return (FullscreenActivity) requireActivity();
    }

    @Override
    public void onEnterFullscreen() {
        // no-op
    }

    @Override
    public void onExitFullscreen() {
        // no-op
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // Added after super and removed before super, so the fragment is registered only between
        // these two calls.
        getFullscreenActivity().fullscreenListeners.add(this);
    }

    @CallSuper
    @Override
    public void onStop() {
        // Must pair with the add in onStart. An unbalanced add would leave a duplicate entry in the
        // list.
        getFullscreenActivity().fullscreenListeners.remove(this);
        super.onStop();
    }
}
