/*
 * EMPTY does nothing when applied, for places that need an action but no view change.
 */
package app.lib.android.kit.common.viewmodel;

import app.common.base.mvp.ViewAction;

/** A ViewAction under the name the mute and frame screens' actions use. */
public interface LifecycleObserver extends ViewAction {

    LifecycleObserver EMPTY = view -> {
    };
}
