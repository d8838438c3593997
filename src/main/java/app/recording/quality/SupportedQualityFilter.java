package app.recording.quality;

import e.f.c.a.f_2;

public final class SupportedQualityFilter implements f_2 {
    public static final SupportedQualityFilter INSTANCE = new SupportedQualityFilter();

    @Override
    public final boolean apply(Object obj) {
        VideoQuality quality = (VideoQuality) obj;
        // QUALITY_HIGH is excluded even when supported. Every other supported quality passes.
        return quality != VideoQuality.QUALITY_HIGH && quality.isSupported();
    }
}
