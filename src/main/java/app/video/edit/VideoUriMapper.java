/*
 * Adds nothing to VideoEditFunction; the constructor passes the video uri straight to the parent.
 */
package app.video.edit;

import android.net.Uri;

import app.screenshot.core.media.editor.video.VideoEditFunction;

/** The video editor's arguments for a video, under the name the edit package uses. */
public class VideoUriMapper extends VideoEditFunction {

    public VideoUriMapper(Uri uri) {
        super(uri);
    }
}
