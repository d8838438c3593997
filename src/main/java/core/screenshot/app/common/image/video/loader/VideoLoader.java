/*
 * Defers a callback onto a VideoView's message queue so that it runs after the view is attached
 * and laid out, not inside the load call.
 */
package core.screenshot.app.common.image.video.loader;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import app.common.video.ready.OnReadyCallback;
import app.core.callback.Action;

/**
 * Runs the callback once the VideoView is attached and laid out; the callback then gives the
 * player its video (the uri and scale type are the ones the callback uses).
 */
public class VideoLoader {

    public static final VideoLoader INSTANCE = new VideoLoader();

    public static void load(VideoView videoView, Uri uri, ImageView.ScaleType scaleType, Action callback) {
        // post queues the callback on the view's UI thread, so it runs after the current pass
        // instead of during this call.
        videoView.post(callback::perform);
    }

    public static void load(VideoView videoView, Uri uri, ImageView.ScaleType scaleType, OnReadyCallback callback) {
        // The cast selects the Action overload for the method reference, which adapts onReady into
        // an Action.
        load(videoView, uri, scaleType, (Action) callback::onReady);
    }
}
