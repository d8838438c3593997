/*
 * Each default callback carries an OnLifecycleEvent annotation, so the lifecycle runtime calls
 * whichever of them an implementer overrides.
 */
package com.abatra.library.android.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * A lifecycle observer whose callbacks an implementer overrides as needed; setLifeCycleOwner
 * starts observing the owner's lifecycle.
 */
public interface ExtendedLifecycleObserver extends LifecycleObserver {

    /**
     * Implementers that override this call the default afterwards so it still registers. Adding an
     * observer to a lifecycle that is already past CREATED replays the missed events up to the
     * current state.
     */
    default void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Fires for every event, in addition to the matching specific callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
    }
}
