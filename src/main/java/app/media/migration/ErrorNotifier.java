/*
 * A view action that forwards a stored error to a MigrationObserver's onError; the target must be
 * a MigrationObserver.
 */
package app.media.migration;

public class ErrorNotifier implements app.common.base.mvp.ViewAction {

    public final Throwable error;

    public ErrorNotifier(Throwable th) {
        this.error = th;
    }

    @Override
    public void applyTo(final Object o) {
        ((MigrationObserver) o).onError(this.error);
    }
}
