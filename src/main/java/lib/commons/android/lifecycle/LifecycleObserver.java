/*
 * Implementers write apply; applyTo, which ViewAction callers invoke, only forwards the view to it
 * unchanged.
 */
package lib.commons.android.lifecycle;

import app.common.base.mvp.ViewAction;

/** A ViewAction under the name (and method name, apply) the trim screen's transitions use. */
public interface LifecycleObserver extends ViewAction {

    void apply(Object view);

    @Override
    default void applyTo(Object view) {
        apply(view);
    }
}
