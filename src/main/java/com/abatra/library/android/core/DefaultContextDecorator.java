/*
 * A ContextDecorator that returns its input untouched, for apps that need no locale or
 * configuration change.
 */
package com.abatra.library.android.core;

import android.content.Context;

import com.abatra.library.android.commons.app.ContextDecorator;

/**
 * Leaves the context as the system gives it.
 */
public enum DefaultContextDecorator implements ContextDecorator {
    INSTANCE;

    @Override
    public Context decorate(Context base) {
        return base;
    }
}
