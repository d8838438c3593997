/*
 * A ContextDecorator that chains an array of decorators into one.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;

/**
 * Applies its decorators in order, each to the previous one's result.
 */
public class CompositeContextDecorator implements ContextDecorator {

    public final ContextDecorator[] decorators;

    public CompositeContextDecorator(ContextDecorator[] decorators) {
        this.decorators = decorators;
    }

    @Override
    public Context decorate(Context base) {
        Context context = base;
        // Order matters: with decorators a then b, the result is b.decorate(a.decorate(base)). An
        // empty array returns base unchanged.
        for (ContextDecorator decorator : decorators) {
            context = decorator.decorate(context);
        }
        return context;
    }
}
