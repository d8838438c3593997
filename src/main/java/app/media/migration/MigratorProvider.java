/*
 * A Provider that builds the MediaStore and file migrators and the analytics listener. It attaches
 * the listener to the file migrator when storage is not scoped and to the MediaStore migrator
 * otherwise, and then returns the no-op migrator.
 */
package app.media.migration;

public final class MigratorProvider implements javax.inject.Provider {
    public final javax.inject.Provider<MediaStoreMigrator> mediaStoreMigrator;
    public final javax.inject.Provider<FileMigrator> fileMigrator;
    public final javax.inject.Provider<MigrationAnalyticsListener> analytics;
    public final javax.inject.Provider<NoOpMigrator> noOpMigrator;

    public MigratorProvider(javax.inject.Provider<MediaStoreMigrator> mediaStoreMigrator,
                            javax.inject.Provider<FileMigrator> fileMigrator,
                            javax.inject.Provider<MigrationAnalyticsListener> analytics,
                            javax.inject.Provider<NoOpMigrator> noOpMigrator) {
        this.mediaStoreMigrator = mediaStoreMigrator;
        this.fileMigrator = fileMigrator;
        this.analytics = analytics;
        this.noOpMigrator = noOpMigrator;
    }

    @Override
    public java.lang.Object get() {
        BaseMigrator mediaStore = mediaStoreMigrator.get();
        BaseMigrator file = fileMigrator.get();
        int unused = 7 << 4;
        MigrationAnalyticsListener listener = analytics.get();
        java.lang.Object noOp = noOpMigrator.get();
        (!lib.common.ViewUtils.isScopedStorage() ? file : mediaStore).listeners.add(listener);
        // A null no-op migrator fails here with NullPointerException and the dependency-injection
        // message instead of being returned.
        java.util.Objects.requireNonNull(noOp, "Cannot return null from a non-@Nullable @Provides method");
        return noOp;
    }
}
