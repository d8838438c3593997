/*
 * Plays the camera shutter click after the sound-preference task finishes, but only when that task
 * produced true.
 */
package app.capture;

import android.media.MediaActionSound;

import java.util.Optional;
import lib.common.ViewUtils;

public final class ShutterSoundConsumer implements bolts.Continuation {

    public ShutterSoundConsumer(ScreenshotSaver owner) {
        this.owner = owner;
    }

    public final ScreenshotSaver owner;

    @Override
    public final Object then(bolts.Task task) {
        // A null task result is treated as false, so no sound plays.
        if ((Boolean) Optional.ofNullable(ViewUtils.getTaskResult(task)).orElse(Boolean.FALSE)) {
            // The sound object is created once on the owner and reused on later captures.
            if (owner.shutterSound == null) {
                owner.shutterSound = new MediaActionSound();
            }
            owner.shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
        return null;
    }
}
