package com.common.android.core.ui.mvp;

/** A ViewAction under the name (and method name, run) some presenter actions use. */
public interface ViewAction extends app.common.base.mvp.ViewAction {

    void run(Object view);

    @Override
    default void applyTo(Object view) {
        run(view);
    }
}
