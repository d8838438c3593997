/*
 * The contract for something that mutes the video at a Uri, returns a Uri and may throw
 * IOException.
 */
package app.video.mute;

import android.net.Uri;

import java.io.IOException;

/**
 * isRunning reports whether an muteVideo call is in progress.
 */
public interface VideoMuter {
    boolean isRunning();

    Uri muteVideo(Uri from) throws IOException;
}
