/*
 * Casts the entry to MediaGridItem and returns its getType; any other entry kind throws
 * ClassCastException.
 */
package app.media.grid.actions;

import java.util.function.Function;

/** A selected grid item's media type ("image" or "video"). */
public final class EntryTypeMapper implements Function {

    public static final EntryTypeMapper INSTANCE = new EntryTypeMapper();

    @Override
    public Object apply(Object entry) {
        return ((MediaGridItem) entry).getType();
    }
}
