/*
 * A LifecycleOwner that also gives its Context and the underlying owner; Host is a type that can
 * create one and report its own context.
 */
package com.library.android.commons.core.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner (activity or fragment) handed to presenters, with the context it runs in.
 */
public interface ILifeCycleOwner extends LifecycleOwner {

    Context getContext();

    LifecycleOwner getLifecycleOwner();

    interface Host {

        ILifeCycleOwner createLifecycleOwner();

        Context getContext();
    }
}
