/*
 * Keeps a set of listeners and applies view actions to each of them.
 */
package app.mvp.listener;

import app.common.base.mvp.ViewAction;

public interface ListenerRegistry<T> {

    /**
     * Each implementer decides whether the same listener can be added twice.
     */
    void addListener(T listener);

    void removeListener(T listener);

    /** Applies the action to each listener (on the main thread). */
    void forEachListener(ViewAction<T> action);

    /** Stops listening to the registry it forwards to, if any. */
    default void unregister() {
    }
}
