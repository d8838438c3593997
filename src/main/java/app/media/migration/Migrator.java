/*
 * The contract for a media migration that can be run and observed through listeners receiving
 * progress, completion and error calls.
 */
package app.media.migration;

public interface Migrator {

    void removeListener(MigrationListener listener);

    MigrationResult migrate();

    void addListener(MigrationListener listener);

    interface MigrationListener {
        void onProgress(int i);

        void onComplete(MigrationResult migrationResult);

        void onError(Throwable th);
    }

}
