/*
 * A lifecycle observer that compares, on every resume, the locales of the owner's current context
 * with those of baseContext wrapped again by the decorator.
 */
package com.abatra.library.android.commons.app;

import android.app.Activity;
import android.content.Context;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * Wraps an activity's base context through the app's decorator and, when the activity comes back
 * while the decorated language has changed (another screen changed it), recreates it in the new one.
 */
public class BaseContextHandler implements ExtendedLifecycleObserver {

    public final ContextDecorator contextWrapper;
    /**
     * Never assigned in this class, so the owner must set it before the first onResume; that value
     * is what gets passed to wrap.
     */
    public Context baseContext;
    public ILifeCycleOwner lifeCycleOwner;

    public BaseContextHandler(ContextDecorator contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        // The owner is stored before observation starts, because adding the observer can dispatch
        // lifecycle events straight away.
        ExtendedLifecycleObserver.super.setLifeCycleOwner(lifeCycleOwner);
    }

    @Override
    public void onResume() {
        Context shown = lifeCycleOwner.getContext();
        Context wanted = contextWrapper.wrap(baseContext);
        // Only the LocaleLists are compared, so other configuration differences never cause a
        // recreate. An owner context that is not an Activity is left alone.
        if (!wanted.getResources().getConfiguration().getLocales().equals(shown.getResources().getConfiguration().getLocales())
                && shown instanceof Activity) {
            ((Activity) shown).recreate();
        }
    }
}
