/*
 * Delegates to the wrapped owner: getLifecycle and getLifecycleOwner forward to it, and getContext
 * casts the owner itself.
 */
package com.library.android.commons.core.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * ILifeCycleOwner around an activity (or, through LifecycleOwnerAdapter, a fragment).
 */
public class LifecycleOwnerImpl implements ILifeCycleOwner {

    public final LifecycleOwner owner;

    public LifecycleOwnerImpl(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Context getContext() {
        // Works only when the owner is itself a Context, such as an activity; a Fragment owner
        // throws a ClassCastException here.
        return (Context) owner;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
