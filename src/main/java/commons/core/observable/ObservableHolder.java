/*
 * Observer registry whose post() dispatches a call to every observer. The default methods alias
 * add and remove under listener names and turn a ViewAction into a post. They also let the holder
 * act as an ItemListener, which registers a service item on onItem and drops it on onResult.
 */
package commons.core.observable;

import app.common.base.mvp.ViewAction;
import app.service.item.ServiceItem;
import commons.core.function.Functional;
import lib.common.core.view.ItemListener;

/**
 * Holds observers of type T and posts calls to them. Also an ItemListener: an added service item
 * becomes an observer, a finished one is removed.
 */
public interface ObservableHolder<T> extends ItemListener {

    void addObserver(T observer);

    /** Removes the observer. */
    void removeObserver(T observer);

    /** Calls the function on each observer, on the main thread. */
    void post(Functional functional);

    default void addListener(T listener) {
        addObserver(listener);
    }

    default void removeListener(T listener) {
        removeObserver(listener);
    }

    @SuppressWarnings("unchecked")
    default void forEachListener(ViewAction<T> action) {
        // The cast is unchecked, so each observer is treated as a T.
        post(observer -> action.applyTo((T) observer));
    }

    @SuppressWarnings("unchecked")
    @Override
    default void onItem(ServiceItem item) {
        addObserver((T) item);
    }

    @SuppressWarnings("unchecked")
    @Override
    default void onResult(ServiceItem item) {
        removeObserver((T) item);
    }
}
