/*
 * Reads getCurrentPosition from the given VideoView and boxes it as an Integer; a null view throws
 * NullPointerException.
 */
package app.media.player;

import android.widget.VideoView;

import java.util.function.Function;

/** The playback position of a VideoView, in milliseconds. */
public final class CurrentPositionFunction implements Function<VideoView, Integer> {

    public static final CurrentPositionFunction INSTANCE = new CurrentPositionFunction();

    @Override
    public Integer apply(VideoView videoView) {
        return videoView.getCurrentPosition();
    }
}
