/*
 * Carries the MediaProjection from which ScreenshotTaker.capture creates its virtual display.
 */
package commons.capture;

import android.media.projection.MediaProjection;

/**
 * The media projection one screenshot is taken through.
 */
public class ProjectionHolder {
    public final MediaProjection projection;

    public ProjectionHolder(MediaProjection projection) {
        this.projection = projection;
    }
}
