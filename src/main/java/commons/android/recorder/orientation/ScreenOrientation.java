/*
 * Maps the orientation preference to a video size taken from the display's pixel dimensions.
 */
package commons.android.recorder.orientation;

import android.util.DisplayMetrics;
import android.util.Size;

/**
 * Orientation of the recorded video (preference pref_screen_orientation holds prefValue).
 */
public enum ScreenOrientation {
    AUTO(0), PORTRAIT(1), LANDSCAPE(2);

    public final int prefValue;

    ScreenOrientation(int prefValue) {
        this.prefValue = prefValue;
    }

    /**
     * The video size for the display: AUTO follows the current orientation.
     */
    public Size getSize(boolean landscape, DisplayMetrics displayMetrics) {
        int longSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // AUTO follows the caller's landscape flag; otherwise only LANDSCAPE is wide. For example,
        // a 1080x2400 display gives 2400x1080 for LANDSCAPE and 1080x2400 for PORTRAIT, however
        // the device is held.
        boolean wide = this == AUTO ? landscape : this == LANDSCAPE;
        return wide ? new Size(longSide, shortSide) : new Size(shortSide, longSide);
    }
}
