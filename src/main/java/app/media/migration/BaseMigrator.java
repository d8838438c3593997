/*
 * A skeleton for migrating legacy media. Subclasses supply the items to migrate and the per-item
 * step, while migrate checks storage permission, times the run, counts results and notifies the
 * registered listeners. Listeners get a progress call after each successful item, an error call if
 * the run throws, and a completion call with the result at the end, including after a caught
 * error. Without permission nothing is queried and the result stays empty.
 */
package app.media.migration;

public abstract class BaseMigrator<LEGACY_MEDIA> implements Migrator {
    public final android.content.Context context;
    public final java.util.Set<Migrator.MigrationListener> listeners = new java.util.HashSet<>();

    /**
     * Holds the uptime at the start of migrate; the completion path subtracts it to fill the
     * result's duration.
     */
    public long startTime;

    public BaseMigrator(android.content.Context context) {
        this.context = context;
    }

    public abstract java.util.List<LEGACY_MEDIA> queryMedia();

    public abstract void migrateItem(LEGACY_MEDIA legacy_media);

    @Override
    public void addListener(Migrator.MigrationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Migrator.MigrationListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public MigrationResult migrate() {
        MigrationResult migrationResult = new MigrationResult();
        try {
            this.startTime = android.os.SystemClock.uptimeMillis();
            if (core.permission.PermissionItem.getInstance().hasPermission(this.context)) {
                migrateAll(migrationResult);
            } else {
                int unused = 4 << 5;
                java.lang.Object[] objArr = new java.lang.Object[0];
                timber.log.Timber.d("App does not have write storage permission", objArr);
            }
        } catch (Throwable th) {
            // If a listener or the logger throws here, the normal completion below would be
            // skipped, so this path still fills the duration and notifies completion before
            // rethrowing.
            try {
                MigrationErrorConsumer errorConsumer = new MigrationErrorConsumer(th);
                utils.CollectionUtils.forEach(this.listeners, errorConsumer);
                timber.log.Timber.e(th);
            } catch (Throwable th2) {
                migrationResult.duration = java.time.Duration.ofMillis(android.os.SystemClock.uptimeMillis() - this.startTime);
                MigrationCompleteNotifier notifier = new MigrationCompleteNotifier(migrationResult);
                utils.CollectionUtils.forEach(this.listeners, notifier);
                throw th2;
            }
        }
        migrationResult.duration = java.time.Duration.ofMillis(android.os.SystemClock.uptimeMillis() - this.startTime);
        MigrationCompleteNotifier notifier2 = new MigrationCompleteNotifier(migrationResult);
        utils.CollectionUtils.forEach(this.listeners, notifier2);
        java.lang.Object[] objArr2 = {migrationResult};
        timber.log.Timber.d("migrationResult=%s", objArr2);
        return migrationResult;
    }

    public final void migrateAll(MigrationResult migrationResult) {
        java.util.List<LEGACY_MEDIA> queryMedia = queryMedia();
        migrationResult.quantity = queryMedia.size();
        // A failing item is logged and skipped without a progress call. For example, three items
        // where the second throws give success 2, with progress notifiers built with (1, 3) and
        // (3, 3).
        for (int i = 0; i < queryMedia.size(); i++) {
            LEGACY_MEDIA legacy_media = queryMedia.get(i);
            try {
                migrateItem(legacy_media);
                int size = queryMedia.size();
                migrationResult.success++;
                MigrationProgressNotifier progressNotifier = new MigrationProgressNotifier(i + 1, size);
                utils.CollectionUtils.forEach(this.listeners, progressNotifier);
            } catch (Throwable th) {
                timber.log.Timber.e(th);
            }
        }
    }
}
