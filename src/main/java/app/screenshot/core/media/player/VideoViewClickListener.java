/*
 * Toggles fullscreen on the fragment's host activity with each tap.
 */
package app.screenshot.core.media.player;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;

/** A tap on the video hides the bars, or shows them again. */
public final class VideoViewClickListener implements View.OnClickListener {

    public final VideoPlayerFragment fragment;

    public VideoViewClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FullscreenActivity activity = fragment.getFullscreenActivity();
        // Hidden is set to the opposite of the current fullscreen flag, so each tap flips it:
        // fullscreen passes false, windowed passes true.
        activity.setNavigationHidden(!activity.isFullscreen());
    }
}
