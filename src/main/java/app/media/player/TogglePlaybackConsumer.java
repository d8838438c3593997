/*
 * Picks one of two presenter calls according to the VideoView's isPlaying state.
 */
package app.media.player;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

/** Pauses a playing video, plays a paused one. */
public final class TogglePlaybackConsumer implements Consumer<VideoView> {

    public final VideoViewPresenter presenter;

    public TogglePlaybackConsumer(VideoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(VideoView videoView) {
        // While the video is playing, the presenter's showPlayButton is called; when it is not
        // playing, play is called instead.
        if (videoView.isPlaying()) {
            presenter.showPlayButton();
        } else {
            presenter.play();
        }
    }
}
