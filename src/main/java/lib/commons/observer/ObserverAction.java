/*
 * Implementers write apply; the inherited applyTo, called with each observer, forwards to it
 * unchanged.
 */
package lib.commons.observer;

import app.common.base.mvp.ViewAction;

/**
 * An action a view model dispatches to each of its observers.
 */
public interface ObserverAction extends ViewAction<Object> {
    void apply(Object observer);

    @Override
    default void applyTo(Object observer) {
        apply(observer);
    }
}
