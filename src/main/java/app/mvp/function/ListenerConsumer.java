/*
 * Adapts a plain listener callback into a ViewAction, so a lambda can serve as either one.
 */
package app.mvp.function;

import app.common.base.mvp.ViewAction;

/**
 * An action on each listener, written as a consumer of the listener.
 */
@SuppressWarnings("rawtypes")
public interface ListenerConsumer extends ViewAction {

    void accept(Object listener);

    @Override
    default void applyTo(Object listener) {
        accept(listener);
    }
}
