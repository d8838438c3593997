/*
 * A Migrator that does no work: migrate returns a new empty result without notifying anyone, and
 * listeners are handed to MigratorDefaults.
 */
package app.media.migration;

public class NoOpMigrator implements Migrator {

    public NoOpMigrator() {
    }

    @Override
    public void addListener(Migrator.MigrationListener listener) {
        MigratorDefaults.addObserver(this, listener);
    }

    @Override
    public void removeListener(Migrator.MigrationListener listener) {
        MigratorDefaults.removeObserver(this, listener);
    }

    @Override
    public MigrationResult migrate() {
        return new MigrationResult();
    }
}
