/*
 * Turns dp values into whole pixels with the system display metrics; toPixels just calls toPx.
 */
package app.common.unit;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dimensions to pixels with the system's display metrics.
 */
public enum DimensionUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP);

    private final int unit;

    DimensionUnit(int unit) {
        this.unit = unit;
    }

    public int toPx(float value) {
        // Rounds the scaled value: at density 2.625, 10 dp is 26.25 and gives 26.
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    public int toPixels(float value) {
        return toPx(value);
    }
}
