package app.recording.quality;

import e.f.c.a.f_2;

/**
 * Keeps the VideoQuality whose profile id equals the one given at construction.
 */
public final class QualityMatchFilter implements f_2 {
    public final int quality;

    public QualityMatchFilter(int quality) {
        this.quality = quality;
    }

    @Override
    public final boolean apply(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        return videoQuality.getProfile() == quality;
    }
}
