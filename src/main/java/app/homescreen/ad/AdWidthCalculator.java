/*
 * Maps DisplayMetrics to 16% of the screen width in pixels, as a boxed Double; for example, a
 * width of 1080 pixels gives 172.8.
 */
package app.homescreen.ad;

import android.util.DisplayMetrics;

import java.util.function.Function;

public final class AdWidthCalculator implements Function<Object, Object> {
    public static final AdWidthCalculator INSTANCE = new AdWidthCalculator();

    @Override
    public final Object apply(Object obj) {
        DisplayMetrics displayMetrics = (DisplayMetrics) obj;
        return Double.valueOf((((double) displayMetrics.widthPixels) * 16.0d) / 100.0d);
    }
}
