/*
 * A dialog button handler that shares the frame's saved image through the fragment's share
 * launcher and then logs an analytics event named share with content type image.
 */
package app.media.video.frames;

import android.content.DialogInterface;
import android.net.Uri;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import commons.analytics.AnalyticsLogger;

public final class ShareFrameListener implements DialogInterface.OnClickListener {
    public final VideoFrameExtractorFragment fragment;
    public final FrameItem frameItem;

    public ShareFrameListener(VideoFrameExtractorFragment fragment, FrameItem frameItem) {
        this.fragment = fragment;
        this.frameItem = frameItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The uri is read at click time, so it reflects the latest load result; it is null if that
        // load failed.
        Uri uri = frameItem.uri;
        fragment.shareLauncher.launch(uri);

        // Logging follows the launch, so the event is recorded whatever the share itself then
        // does.
        AnalyticsLogger logger = c.u.AnalyticsHelper.logger(fragment.requireContext());
        logger.eventName = "share";
        logger.params.bundle.putString("content_type", "image");
        logger.log();
    }
}
