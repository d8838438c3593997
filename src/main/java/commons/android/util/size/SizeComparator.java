/*
 * Compares sizes by width times height, so 1920x1080 and 1080x1920 compare equal.
 */
package commons.android.util.size;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by their area.
 */
public final class SizeComparator implements Comparator<Size> {
    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public int compare(Size a, Size b) {
        // The products are taken as long, so large dimensions cannot overflow int.
        return Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());
    }
}
