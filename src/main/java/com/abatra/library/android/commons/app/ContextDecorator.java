/*
 * A single-method contract. wrap is an alias of decorate that implementers need not override.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;

/**
 * Gives a context in place of the base context an application or activity attaches to.
 */
public interface ContextDecorator {

    Context decorate(Context base);

    default Context wrap(Context base) {
        return decorate(base);
    }
}
