/*
 * Binds a presenter to the lifecycle owner of the view it takes.
 */
package app.mvp.base;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * A presenter that lives as long as the view it takes.
 */
public interface MvpPresenter {

    void bindLifecycle(ILifeCycleOwner owner);

    default void takeView(MvpView view) {
        // Taking a view only binds to its owner; it does not store the view.
        bindLifecycle(view.getViewOwner());
    }
}
