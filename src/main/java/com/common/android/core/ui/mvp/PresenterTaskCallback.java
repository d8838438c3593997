/*
 * Final subclass that passes the presenter to TaskCompletion's constructor and adds no behaviour
 * of its own.
 */
package com.common.android.core.ui.mvp;

import app.common.mvvm.BaseViewModel;
import lib.commons.android.lifecycle.TaskCompletion;

/** Hands the action a presenter's task ended with to the presenter's screens. */
public final class PresenterTaskCallback extends TaskCompletion {

    public PresenterTaskCallback(BaseViewModel presenter) {
        super(presenter);
    }
}
