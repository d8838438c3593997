/*
 * Guava predicate that keeps supported VideoQuality values other than QUALITY_HIGH; because &&
 * short-circuits, isSupported is never called for QUALITY_HIGH.
 */
package app.recording.quality;

import com.google.common.base.Predicate;

public final class SupportedQualityFilter implements Predicate {
    public static final SupportedQualityFilter INSTANCE = new SupportedQualityFilter();

    @Override
    public final boolean apply(Object obj) {
        VideoQuality quality = (VideoQuality) obj;
        return quality != VideoQuality.QUALITY_HIGH && quality.isSupported();
    }
}
