/*
 * Resolves view models from a class-to-provider map; ViewModelProvider calls create only when the
 * owner's store lacks that class, so each owner keeps one instance per class; get, the
 * two-argument create and getViewModel all take that path.
 */
package app.library.android.commons.core.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the app's view models from their providers and keeps them in the owner's store.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<? extends Class<?>, ? extends Provider<?>> providers;

    public ViewModelFactory(Map<? extends Class<?>, ? extends Provider<?>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the exact class, so a model registered under a superclass or interface
        // is not found.
        Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view model provider for " + modelClass);
        }
        // The cast is unchecked; a provider registered under the wrong class fails later with
        // ClassCastException where the result is used.
        return (T) provider.get();
    }

    public <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        // A new ViewModelProvider is built on every call; the owner's store decides whether an
        // existing model is reused.
        return new ViewModelProvider(owner, this).get(modelClass);
    }

    public <T extends ViewModel> T create(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }

    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }
}
