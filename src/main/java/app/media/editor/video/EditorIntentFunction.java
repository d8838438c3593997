/*
 * Builds an explicit EditVideoActivity intent from the stored context, carrying the chosen video's
 * uri as a string extra.
 */
package app.media.editor.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Function;

/** The intent that opens the video editor on a video. */
public final class EditorIntentFunction implements Function<Uri, Intent> {

    public final Context context;

    public EditorIntentFunction(Context context) {
        this.context = context;
    }

    @Override
    public Intent apply(Uri uri) {
        // The uri travels as a string under "video_uri", so the editor must read that key and
        // parse it back.
        return new Intent(context, EditVideoActivity.class).putExtra("video_uri", uri.toString());
    }
}
