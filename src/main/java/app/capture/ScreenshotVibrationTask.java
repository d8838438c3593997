/*
 * Callable run after a screenshot that reads the saver's service preferences and vibrates once if
 * the vibrate setting is on; it returns nothing useful.
 */
package app.capture;

import android.content.Context;
import android.os.Vibrator;

import java.util.concurrent.Callable;

/**
 * Vibrates on a screenshot when the vibrate preference is on.
 */
public final class ScreenshotVibrationTask implements Callable<Void> {
    public final ScreenshotSaver saver;

    public ScreenshotVibrationTask(ScreenshotSaver saver) {
        this.saver = saver;
    }

    @Override
    public Void call() {
        // The default false means that when the key was never set, there is no vibration; when it
        // is true the vibration lasts 100 ms.
        if (saver.service.preferences.getBoolean("prefVibrateOnScreenshotV2", false)) {
            ((Vibrator) saver.service.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
        }
        return null;
    }
}
