/*
 * Fits the wanted size inside the encoder's maximum, comparing long side with long side and short
 * side with short side, so orientation does not matter. The scale is the smaller of the two
 * ratios, capped at 1, so the size is never enlarged. Both sides are truncated and made even, then
 * put back in the wanted orientation.
 */
package commons.android.recorder;

import android.util.Size;

import java.util.function.Function;
import lib.common.ViewUtils;

/**
 * Maps the largest size the encoder takes to the wanted size, scaled down (aspect ratio kept) to fit
 * in it. It is the fallback when the wanted size itself cannot be recorded.
 */
public final class MatchingSizeFunction implements Function<Size, Size> {
    public final Size size;

    public MatchingSizeFunction(Size size) {
        this.size = size;
    }

    @Override
    public Size apply(Size encoderSize) {
        boolean landscape = size.getWidth() > size.getHeight();
        int maxLong = Math.max(encoderSize.getWidth(), encoderSize.getHeight());
        int maxShort = Math.min(encoderSize.getWidth(), encoderSize.getHeight());
        int sizeLong = Math.max(size.getWidth(), size.getHeight());
        int sizeShort = Math.min(size.getWidth(), size.getHeight());
        // Example: wanted 1440x3200 with an encoder size of 1600x1080 gives the ratios 1600/3200 =
        // 0.5 and 1080/1440 = 0.75, so the scale is 0.5.
        double scale = Math.min(1, Math.min(maxLong / (double) sizeLong, maxShort / (double) sizeShort));
        int longSide = ViewUtils.makeEven((int) (sizeLong * scale));
        int shortSide = ViewUtils.makeEven((int) (sizeShort * scale));
        // Continuing the example, the long side is 1600 and the short side is 720, and portrait
        // order yields 720x1600.
        return landscape ? new Size(longSide, shortSide) : new Size(shortSide, longSide);
    }
}
