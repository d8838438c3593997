/*
 * Callbacks that a migration screen implements for the progress, completion and failure of a run.
 */
package app.media.migration;

/**
 * A view that shows a migration run: its progress, its end and its failure.
 */
public interface MigrationObserver {
    void onProgress(int quantity);

    void onComplete(MigrationResult result);

    void onError(Throwable reason);
}
