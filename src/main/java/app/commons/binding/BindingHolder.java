/*
 * Pairs a binding object with its root view in two final fields, set once at construction.
 */
package app.commons.binding;

import android.view.View;

/**
 * A screen's view binding and its root view.
 */
public class BindingHolder {

    public final Object binding;
    public final View root;

    public BindingHolder(Object binding, View root) {
        this.binding = binding;
        this.root = root;
    }
}
