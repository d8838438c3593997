/*
 * Static listener hooks that keep nothing. Adding or removing a listener only writes a debug log
 * line, so a listener passed here never receives callbacks.
 */
package app.media.migration;

/**
 * Listener handling for migrators that report through other means (the no-op migrator reports nothing,
 * the view model reports to its views): listeners are not kept.
 */
public final class MigratorDefaults {

    private MigratorDefaults() {
    }

    public static void addObserver(Migrator migrator, Migrator.MigrationListener listener) {
        timber.log.Timber.d("%s keeps no listener %s", migrator, listener);
    }

    public static void removeObserver(Migrator migrator, Migrator.MigrationListener listener) {
        timber.log.Timber.d("%s keeps no listener %s", migrator, listener);
    }
}
