/*
 * Single-method callback that ObservableHolder.post applies to each observer.
 */
package commons.core.function;

/**
 * A call made on each observer of an ObservableHolder.
 */
public interface Functional<T> {
    void accept(T observer);
}
