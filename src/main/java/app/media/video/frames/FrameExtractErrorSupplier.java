/*
 * Builds on request the unchecked exception for a frame that could not be had at a given time; the
 * message names that time and unit, formatted with an English locale.
 */
package app.media.video.frames;

import java.util.function.Supplier;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FrameExtractErrorSupplier implements Supplier {
    public final long time;
    public final TimeUnit unit;

    public FrameExtractErrorSupplier(long time, TimeUnit unit) {
        this.time = time;
        this.unit = unit;
    }

    @Override
    public final Object get() {
        String format = String.format(Locale.ENGLISH, "VideoFrameItem at %d %s could not be extracted", Long.valueOf(time), unit);
        // Returns the exception rather than throwing it, so that Optional.orElseThrow does the
        // throwing.
        return new RuntimeException(format);
    }
}
