/*
 * A Consumer that calls onError with the stored throwable on each migration listener it receives;
 * BaseMigrator applies it to its listener set when a run fails.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class MigrationErrorConsumer implements Consumer {
    public final java.lang.Throwable error;

    public MigrationErrorConsumer(java.lang.Throwable th) {
        this.error = th;
    }

    @Override
    public final void accept(java.lang.Object o) {
        java.lang.Throwable th = this.error;
        ((Migrator.MigrationListener) o).onError(th);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
