/*
 * Matches only the exact string "image"; "video", null or any other value tests false.
 */
package app.media.grid.actions;

import java.util.function.Predicate;

/** True for the image media type. */
public final class ImageTypePredicate implements Predicate {

    public static final ImageTypePredicate INSTANCE = new ImageTypePredicate();

    @Override
    public boolean test(Object type) {
        return "image".equals(type);
    }
}
