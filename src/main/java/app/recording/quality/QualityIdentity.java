/*
 * Identity mapping for VideoQuality values: apply casts its argument to VideoQuality and returns
 * that same object unchanged, through one shared INSTANCE.
 */
package app.recording.quality;

import com.google.common.base.Function;

public final class QualityIdentity implements Function {
    public static final QualityIdentity INSTANCE = new QualityIdentity();

    @Override
    public final Object apply(Object obj) {
        VideoQuality quality = (VideoQuality) obj;
        VideoQuality high = VideoQuality.QUALITY_HIGH;
        return quality;
    }
}
