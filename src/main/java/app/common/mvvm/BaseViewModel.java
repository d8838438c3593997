/*
 * View-model base that owns one ViewActions channel. All its field names and registration methods
 * lead to that same channel, so an action sent through any name reaches every registered view.
 * When the model is cleared, onDestroy and then onDispose run as empty hooks for subclasses.
 */
package app.common.mvvm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * View-model base: each action posted to it is applied once to the views observing it whose
 * owners are started (ViewActions).
 */
public class BaseViewModel extends ViewModel {

    public final ViewActions actions = new ViewActions();
    // The same channel under the names the callers use.
    public final ViewActions events = actions, commands = actions, listeners = actions,
            observers = actions, views = actions, actionDispatcher = actions, bus = actions, metadataActions = actions, viewActions = actions;

    public void observe(LifecycleOwner owner, Object view) {
        actions.observe(owner, view);
    }

    public void bind(LifecycleOwner owner, Object view) {
        // bind, bindLifecycle and attach are aliases of observe.
        observe(owner, view);
    }

    public void bindLifecycle(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }

    public void attach(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }

    @Override
    public void onCleared() {
        // onDestroy always runs before onDispose.
        onDestroy();
        onDispose();
    }

    public void onDestroy() {
    }

    public void onDispose() {
    }
}
