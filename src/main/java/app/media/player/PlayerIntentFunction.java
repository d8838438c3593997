/*
 * Builds an explicit VideoPlayerActivity intent from the stored context.
 */
package app.media.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerActivity;

import java.util.function.Function;

/** The intent that opens the video player on a video. */
public final class PlayerIntentFunction implements Function<Uri, Intent> {

    public final Context context;

    public PlayerIntentFunction(Context context) {
        this.context = context;
    }

    @Override
    public Intent apply(Uri uri) {
        // Passes the uri as a string under "video_uri", the same key that the video editor intent
        // uses.
        return new Intent(context, VideoPlayerActivity.class).putExtra("video_uri", uri.toString());
    }
}
