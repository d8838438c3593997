/*
 * Template base for muters: muteVideo raises the running flag, runs the subclass's doMute, and
 * lowers the flag whether it returns or throws; isRunning reads that flag.
 */
package app.video.mute;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractVideoMuter implements VideoMuter {
    /**
     * An AtomicBoolean lets isRunning be read from another thread while muting is under way.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public abstract Uri doMute(Uri uri) throws IOException;

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public Uri muteVideo(Uri from) throws IOException {
        // The flag is cleared in finally, so a thrown IOException does not leave it stuck at true.
        running.set(true);
        try {
            return doMute(from);
        } finally {
            running.set(false);
        }
    }
}
