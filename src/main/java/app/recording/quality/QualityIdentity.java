package app.recording.quality;

import e.f.c.a.b_2;

/**
 * Returns the given quality unchanged, cast to VideoQuality.
 */
public final class QualityIdentity implements b_2 {
    public static final QualityIdentity INSTANCE = new QualityIdentity();

    @Override
    public final Object apply(Object obj) {
        VideoQuality quality = (VideoQuality) obj;
        VideoQuality high = VideoQuality.QUALITY_HIGH;
        return quality;
    }
}
