/*
 * A dependency-injection provider that builds a StorageFolderPicker from four other providers.
 */
package app.storage;

import android.content.Context;

import core.picker.DocumentTreePicker;
import app.library.android.commons.support.preferences.AppPreferences;
import core.uri.UriPathResolver;

/**
 * This is a raw Provider, so get returns Object and callers must cast the result to
 * StorageFolderPicker.
 */
public final class StorageFolderPickerFactory implements javax.inject.Provider {
    /**
     * Each field supplies one constructor argument, in the same order as the constructor takes
     * them.
     */
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DocumentTreePicker> treePickerProvider;
    public final javax.inject.Provider<UriPathResolver> pathResolverProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;

    public StorageFolderPickerFactory(javax.inject.Provider<Context> contextProvider,
                                      javax.inject.Provider<DocumentTreePicker> treePickerProvider,
                                      javax.inject.Provider<UriPathResolver> pathResolverProvider,
                                      javax.inject.Provider<AppPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.treePickerProvider = treePickerProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached: every call asks each provider again and returns a new picker, so
        // whether any dependency is shared is up to the injected providers.
        return new StorageFolderPicker(
                this.contextProvider.get(),
                this.treePickerProvider.get(),
                this.pathResolverProvider.get(),
                this.preferencesProvider.get());
    }
}
