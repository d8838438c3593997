/*
 * Reports progress as an integer percentage computed from the stored done and total counts.
 */
package app.media.migration;

import java.util.function.Consumer;

/**
 * Delivers the progress of a run (items done of all items, as a percentage) to every MigrationListener.
 */
public final class MigrationProgressNotifier implements Consumer {
    public final int done;
    public final int total;

    public MigrationProgressNotifier(int done, int total) {
        this.done = done;
        this.total = total;
    }

    /**
     * Multiplying before dividing keeps integer division from truncating the result to zero: 1 of
     * 3 gives 100 / 3 = 33.
     */
    @Override
    public void accept(Object listener) {
        ((Migrator.MigrationListener) listener).onProgress(done * 100 / total);
    }
}
