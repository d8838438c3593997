/*
 * Groups the view role of the presenter pattern; its defaults build a lifecycle owner from the
 * implementing object itself.
 */
package com.common.android.core.ui.mvp;

import androidx.fragment.app.Fragment;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;

/** The roles of the presenter pattern. */
public interface MvpContract {

    /** A screen a presenter's actions are applied to. */
    interface View {

        /** The owner whose lifecycle the view observes with; a fragment view by default. */
        default ILifeCycleOwner getViewOwner() {
            // The cast requires the view to be a Fragment; any other implementer must override
            // this method, or a ClassCastException is thrown.
            return new LifecycleOwnerAdapter((Fragment) this);
        }

        /** The same owner under the name the grid's presenter gives it. */
        default ILifeCycleOwner getActionVisitor() {
            // Each call goes through getViewOwner, which creates a new adapter every time.
            return getViewOwner();
        }
    }
}
