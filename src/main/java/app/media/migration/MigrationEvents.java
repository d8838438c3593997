/*
 * Static routing of migration events. A BaseViewModel source dispatches an action to its views;
 * any other source only gets a Timber log line.
 */
package app.media.migration;

import app.common.mvvm.BaseViewModel;

/**
 * Hands migration events on: a view model dispatches them to its views, other listeners log them.
 */
public final class MigrationEvents {

    private MigrationEvents() {
    }

    public static void notifyProgress(Object source, int quantity) {
        if (source instanceof BaseViewModel) {
            ((BaseViewModel) source).actions.dispatch(new QuantityNotifier(quantity));
        } else {
            timber.log.Timber.d("%s migration progress %d", source, quantity);
        }
    }

    /**
     * Accepts only a view model, and every dispatched view must be a MigrationObserver or the cast
     * throws.
     */
    public static void notifyComplete(BaseViewModel source, MigrationResult result) {
        source.actions.dispatch(view -> ((MigrationObserver) view).onComplete(result));
    }

    /**
     * Errors from a source that is not a view model are only logged and never rethrown.
     */
    public static void notifyError(Object source, Throwable error) {
        if (source instanceof BaseViewModel) {
            ((BaseViewModel) source).actions.dispatch(new ErrorNotifier(error));
        } else {
            timber.log.Timber.e(error);
        }
    }
}
