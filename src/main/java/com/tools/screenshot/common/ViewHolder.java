/*
 * Holds a lifecycle owner in view and drops that reference when the owner reaches ON_DESTROY, so
 * the holder does not keep the destroyed screen referenced.
 */
package com.tools.screenshot.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a view model acts on directly, held until the screen is destroyed.
 */
public class ViewHolder<V extends LifecycleOwner> {

    public V view;

    public void attach(V view) {
        this.view = view;
        // The cast selects the LifecycleEventObserver form for the lambda; each attach adds one
        // more observer.
        view.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.view = null;
            }
        });
    }
}
