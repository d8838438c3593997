/*
 * A shared, stateless consumer, run on a prepared VideoView so that it shows a frame instead of a
 * blank view.
 */
package core.screenshot.app.media.player;

import android.widget.VideoView;

import java.util.function.Consumer;

/** Shows the first frame of a prepared video. */
public final class PreparedVideoAction implements Consumer<VideoView> {

    public static final PreparedVideoAction INSTANCE = new PreparedVideoAction();

    @Override
    public void accept(VideoView videoView) {
        // Seeks to 1 ms; seeking alone does not start playback.
        videoView.seekTo(1);
    }
}
