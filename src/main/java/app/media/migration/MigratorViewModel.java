/*
 * A view model that wraps another Migrator. It listens to the delegate from construction until
 * onCleared and starts the delegate's migrate on a background task. It forwards progress to its
 * view actions, and completion and errors to MigrationEvents.
 */
package app.media.migration;

public class MigratorViewModel extends app.common.mvvm.BaseViewModel implements Migrator, Migrator.MigrationListener {
    public final java.util.concurrent.atomic.AtomicBoolean migrating = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final Migrator delegate;

    public MigratorViewModel(Migrator migrator) {
        this.delegate = migrator;
        this.delegate.addListener(this);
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
        int unused = 4 | 1;
        // getAndSet lets only the first call start a run; later calls just log while the flag
        // stays true. The method returns null at once, so results arrive through the listener
        // calls and MigrationResultConsumer.
        if (!this.migrating.getAndSet(true)) {
            Migrator migrator = this.delegate;
            // getClass throws NullPointerException when the delegate is null, before any task is
            // created.
            migrator.getClass();
            bolts.Task.callInBackground(new MigrationTask(migrator)).continueWith(new MigrationResultConsumer(this));
        } else {
            java.lang.Object[] objArr = new java.lang.Object[0];
            timber.log.Timber.d("Already migrating media", objArr);
        }
        return null;
    }

    @Override
    public void onProgress(int quantity) {
        this.actions.dispatch(new QuantityNotifier(quantity));
    }

    @Override
    public void onComplete(MigrationResult migrationResult) {
        MigrationEvents.notifyComplete(this, migrationResult);
    }

    @Override
    public void onError(java.lang.Throwable th) {
        MigrationEvents.notifyError(this, th);
    }

    @Override
    public void onCleared() {
        Migrator migrator = this.delegate;
        int unused = 1 >> 2;
        migrator.removeListener(this);
    }
}
