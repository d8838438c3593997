/*
 * Decides whether a shutter sound should follow a capture by reading a three-way string preference
 * from the owner's service preferences. ScreenshotSaver runs it as a background task, and
 * ShutterSoundConsumer receives the Boolean it returns.
 */
package app.capture;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class PlaySoundPreferenceCallable implements Callable {

    public PlaySoundPreferenceCallable(ScreenshotSaver owner) {
        this.owner = owner;
    }

    public final ScreenshotSaver owner;

    @Override
    public final Object call() {
        Boolean playSound;
        String value = owner.service.preferences.getString("pref_play_sound_on_screenshot_v2", "0");
        // The values mean "0" never, "1" always and "2" depending on the ringer. Any other stored
        // value throws a RuntimeException out of call() instead of returning a result.
        switch (value) {
            case "0":
                playSound = Boolean.FALSE;
                break;
            case "1":
                playSound = Boolean.TRUE;
                break;
            case "2": {
                // play only when the ringer is neither silent nor vibrate
                AudioManager audioManager = (AudioManager) owner.service.getSystemService(Context.AUDIO_SERVICE);
                // A null AudioManager falls back to playing the sound. For example, normal ringer
                // mode gives true, while vibrate gives false.
                playSound = audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE;
                break;
            }
            default:
                throw new RuntimeException("Unknown value=" + value);
        }
        return playSound;
    }
}
