/*
 * Toggles playback through the fragment's presenter, choosing the branch by the VideoView's live
 * playing state.
 */
package app.screenshot.core.media.player;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

/** Pauses a playing video, plays a paused one. */
public final class PlayPauseClickListener implements View.OnClickListener {

    public final VideoPlayerFragment fragment;

    public PlayPauseClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VideoViewPresenter presenter = fragment.presenter;
        // The state is read at click time, so a video that has ended counts as not playing and the
        // click calls play. While playing, the presenter's showPlayButton handles the switch.
        if (presenter.videoView.isPlaying()) {
            presenter.showPlayButton();
        } else {
            presenter.play();
        }
    }
}
