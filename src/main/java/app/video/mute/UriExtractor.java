package app.video.mute;

import android.net.Uri;

import java.io.IOException;

/**
 * isRunning reports whether an extractUri call is in progress.
 */
public interface UriExtractor {
    boolean isRunning();

    Uri extractUri(Uri from) throws IOException;
}
