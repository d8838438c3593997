/*
 * Calls onComplete with the one stored MigrationResult on each listener it is applied to. Each
 * argument must be a Migrator.MigrationListener.
 */
package app.media.migration;

import java.util.function.Consumer;

/**
 * Delivers the end of a run to every MigrationListener it is applied to.
 */
public final class MigrationCompleteNotifier implements Consumer {
    public final MigrationResult result;

    public MigrationCompleteNotifier(MigrationResult result) {
        this.result = result;
    }

    @Override
    public void accept(Object listener) {
        ((Migrator.MigrationListener) listener).onComplete(result);
    }
}
