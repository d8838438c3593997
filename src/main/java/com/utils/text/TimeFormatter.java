/*
 * Forwards formatDuration to CollectionUtils unchanged, and the private constructor prevents
 * instances.
 */
package com.utils.text;

import utils.CollectionUtils;

/** CollectionUtils' duration format under the name the frame extractor uses. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatDuration(long millis) {
        return CollectionUtils.formatDuration(millis);
    }
}
