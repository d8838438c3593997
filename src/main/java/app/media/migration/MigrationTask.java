/*
 * A Callable wrapper that runs a Migrator's migrate, which lets MigratorViewModel hand the run to
 * a background task.
 */
package app.media.migration;

public final class MigrationTask implements java.util.concurrent.Callable {
    public final Migrator migrator;

    public MigrationTask(Migrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public final java.lang.Object call() {
        return this.migrator.migrate();
    }
}
