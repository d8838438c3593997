/*
 * Click handler that finishes the fragment's host activity, closing the player along with it.
 */
package app.screenshot.core.media.player;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

/** The toolbar's back arrow closes the player. */
public final class NavigationClickListener implements View.OnClickListener {

    public final VideoPlayerFragment fragment;

    public NavigationClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment has no activity at click
        // time.
        fragment.requireActivity().finish();
    }
}
