/*
 * Stateless singleton that starts playback on whatever VideoView it is given.
 */
package app.screenshot.core.media.player;

import android.widget.VideoView;

import java.util.function.Consumer;

/** Plays the video when the player comes (back) to the screen. */
public final class VideoViewStarter implements Consumer<VideoView> {

    public static final VideoViewStarter INSTANCE = new VideoViewStarter();

    @Override
    public void accept(VideoView videoView) {
        // VideoView.start resumes from the current position instead of rewinding.
        videoView.start();
    }
}
