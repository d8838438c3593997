/*
 * Forwards both calls unchanged to CollectionUtils, so its formatting and naming apply here as
 * they are; nothing is checked or added.
 */
package lib.util.text;

import utils.CollectionUtils;

/** CollectionUtils' duration and file-name formats under the name the trim screen uses. */
public final class Formats {

    private Formats() {
    }

    public static String formatDuration(long millis) {
        return CollectionUtils.formatDuration(millis);
    }

    public static String newFileName() {
        return CollectionUtils.newFileName();
    }
}
