/*
 * Tests extensions against one stored file name.
 */
package app.media.migration;

import java.util.function.Predicate;

/**
 * Holds for an extension that the given file name ends with ("a.png" and "png").
 */
public final class NameMatchPredicate implements Predicate<String> {
    public final String fileName;

    public NameMatchPredicate(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean test(String extension) {
        // Prepending the dot makes "a.apng" fail for "png"; the match is also case-sensitive, so
        // "a.PNG" fails as well.
        return fileName.endsWith("." + extension);
    }
}
