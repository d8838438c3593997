/*
 * Base activity that drives the system bars through the decor view's visibility flags. It keeps a
 * chosen SystemUiMode and folds it into every flag set it writes. On creation it adds itself to
 * its own fullscreen listener list and routes system visibility changes through a
 * FullscreenVisibilityListener. FullscreenFragment adds itself to the same list while started.
 */
package com.tools.screenshot.common.fullscreen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tools.screenshot.common.BaseActivity;

import app.screenshot.editor.fullscreen.FullscreenListener;
import app.screenshot.editor.fullscreen.FullscreenVisibilityListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FullscreenActivity extends BaseActivity implements FullscreenListener {

    public final List<FullscreenListener> fullscreenListeners = new ArrayList<>();
    public SystemUiMode systemUiMode = SystemUiMode.LEAN_BACK;

    public boolean isFullscreen() {
        // True only while the fullscreen bit is set, whatever the other flags are.
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    @Override
    public void onEnterFullscreen() {
        // no-op
    }

    @Override
    public void onExitFullscreen() {
        // no-op
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullscreenListeners.add(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this));
    }

    @Override
    public void onDestroy() {
        fullscreenListeners.remove(this);
        super.onDestroy();
    }

    public void setSystemUiMode(SystemUiMode systemUiMode) {
        // Stored first so later setNavigationHidden calls apply the same mode.
        this.systemUiMode = systemUiMode;
        int uiVisibilityFlags = getWindow().getDecorView().getSystemUiVisibility();
        uiVisibilityFlags = systemUiMode.applyTo(uiVisibilityFlags);
        getWindow().getDecorView().setSystemUiVisibility(uiVisibilityFlags);
    }

    public void setNavigationHidden(boolean hidden) {
        // Starts from the layout flags rather than the current visibility, so showing the bars
        // again drops any hide flags set earlier.
        int uiVisibilityFlags = systemUiMode.applyTo(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (hidden) {
            uiVisibilityFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiVisibilityFlags);
    }
}
