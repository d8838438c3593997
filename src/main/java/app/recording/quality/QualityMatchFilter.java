/*
 * Guava predicate that accepts a VideoQuality whose profile id equals the int fixed at
 * construction; any other argument type fails the cast.
 */
package app.recording.quality;

import com.google.common.base.Predicate;

public final class QualityMatchFilter implements Predicate {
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
