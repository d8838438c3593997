/*
 * Mutable holder for one run's item counts and its duration.
 */
package app.media.migration;

/**
 * What one migration run did: items found, items migrated and how long it took.
 */
public class MigrationResult {
    public int quantity;
    public int success;
    public java.time.Duration duration;

    @Override
    public java.lang.String toString() {
        // Prints all three fields, for example quantity=10, success=9.
        return "MigrationResult{quantity=" + quantity + ", success=" + success + ", duration=" + duration + '}';
    }
}
