/*
 * Static helpers: one opens a file descriptor for a Uri, the other rounds a frame dimension to the
 * 16 alignment.
 */
package com.common.android.core.ui;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/** Helpers for reading media and sizing video frames. */
public final class UiUtils {

    public static final int ALIGNMENT = 16;

    private UiUtils() {
    }

    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri, String mode) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, mode);
        // The resolver may return null; turning that into a FileNotFoundException gives callers a
        // single failure path.
        if (descriptor == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return descriptor;
    }

    /** The nearest multiple of 16 (at least 16), the size video encoders accept. */
    public static int alignDimension(int size) {
        // Rounds to the nearest multiple: 1080/16 = 67.5 rounds to 68, giving 1088; 7/16 rounds to
        // 0, and max lifts the result to 16.
        return Math.max(ALIGNMENT, Math.round(size / (float) ALIGNMENT) * ALIGNMENT);
    }
}
