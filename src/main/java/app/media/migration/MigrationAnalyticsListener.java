/*
 * A migration listener that reports a completed run to analytics as a "migration_completed" event
 * with the quantity, the success count and the duration. Progress and error calls go to the
 * MigrationEvents helpers.
 */
package app.media.migration;

public class MigrationAnalyticsListener implements Migrator.MigrationListener {
    public final android.content.Context context;

    public MigrationAnalyticsListener(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void onProgress(int quantity) {
        MigrationEvents.notifyProgress(this, quantity);
    }

    @Override
    public void onComplete(MigrationResult migrationResult) {
        // Runs that found nothing to migrate, such as those without storage permission, send no
        // event.
        if (migrationResult.quantity > 0) {
            commons.analytics.AnalyticsLogger logger = c.u.AnalyticsHelper.logger(this.context);
            logger.eventName = "migration_completed";
            int i = migrationResult.quantity;
            logger.params.bundle.putInt("quantity", i);
            int i2 = migrationResult.success;
            logger.params.bundle.putInt("success", i2);
            // The duration is sent in milliseconds as a long; for example, a 1.5 s run sends 1500.
            long millis = migrationResult.duration.toMillis();
            logger.params.bundle.putLong("duration", millis);
            logger.send();
        }
    }

    @Override
    public void onError(java.lang.Throwable th) {
        MigrationEvents.notifyError(this, th);
    }
}
