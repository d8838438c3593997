/*
 * Builds a fresh Bundle on every call, holding the given uri in its string form.
 */
package app.screenshot.core.media.editor.video;

import android.net.Uri;
import android.os.Bundle;

import java.util.function.Function;

/** The video editor's arguments for a video ("video_uri"). */
public class VideoEditFunction implements Function<Uri, Bundle> {

    public final Uri uri;

    public VideoEditFunction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bundle apply(Uri videoUri) {
        Bundle arguments = new Bundle();
        // The key must match what the editor reads; a null videoUri throws NullPointerException at
        // toString.
        arguments.putString("video_uri", videoUri.toString());
        return arguments;
    }
}
