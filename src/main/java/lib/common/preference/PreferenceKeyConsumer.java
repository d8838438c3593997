/*
 * Given a back-stack entry, subscribes the observer to the LiveData that the entry's
 * SavedStateHandle keeps under key, tied to the owner's view lifecycle.
 */
package lib.common.preference;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;

import java.util.function.Consumer;

/** Observes, for the owner's view, the result a destination hands back under the key. */
public final class PreferenceKeyConsumer implements Consumer<NavBackStackEntry> {

    public final String key;
    public final Fragment owner;
    public final Observer<Object> observer;

    public PreferenceKeyConsumer(String key, Fragment owner, Observer<Object> observer) {
        this.key = key;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void accept(NavBackStackEntry entry) {
        // getViewLifecycleOwner throws when the owner has no view, so accept must run between
        // onCreateView and onDestroyView. The observer is removed automatically when that view is
        // destroyed.
        entry.getSavedStateHandle().getLiveData(key).observe(owner.getViewLifecycleOwner(), observer);
    }
}
