/*
 * Contract for a view-model action that is applied to a view; NONE and EMPTY are one shared no-op.
 */
package app.common.base.mvp;

/**
 * Something a view model hands to its views; it is applied to each view that observes it.
 */
public interface ViewAction<V> {

    ViewAction NONE = view -> {
    };
    ViewAction EMPTY = NONE;

    void applyTo(V view);
}
