/*
 * Relays system UI visibility changes to a FullscreenActivity's fullscreen listeners. It chooses
 * enter or exit from the activity's own isFullscreen() rather than from the visibility flags
 * passed in.
 */
package app.screenshot.editor.fullscreen;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullscreenActivity activity;

    public FullscreenVisibilityListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        for (FullscreenListener listener : activity.fullscreenListeners) {
            // Repeated visibility changes while the state stays the same repeat the same call.
            if (activity.isFullscreen()) {
                listener.onEnterFullscreen();
            } else {
                listener.onExitFullscreen();
            }
        }
    }
}
