/*
 * Generates JPEG file names stamped with the current time.
 */
package common.naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NameGenerator {

    private NameGenerator() {
    }

    /** A new image file name from the current time, e.g. IMG_20240131_235959_123.jpg. */
    public static String newName() {
        // Locale.US keeps the digits ASCII on every device, and the quoted parts are literal text.
        // Two calls in the same millisecond return the same name.
        return new SimpleDateFormat("'IMG_'yyyyMMdd_HHmmss_SSS'.jpg'", Locale.US).format(new Date());
    }
}
