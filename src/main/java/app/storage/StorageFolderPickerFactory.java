package app.storage;

import android.content.Context;

import core.picker.DocumentTreePicker;
import app.library.android.commons.support.preferences.AppPreferences;
import core.uri.UriPathResolver;

/**
 * Builds a new StorageFolderPicker on every get() call; nothing is cached between calls.
 */
public final class StorageFolderPickerFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<DocumentTreePicker> treePickerProvider;
    public final i.a.a<UriPathResolver> pathResolverProvider;
    public final i.a.a<AppPreferences> preferencesProvider;

    public StorageFolderPickerFactory(i.a.a<Context> contextProvider,
                                      i.a.a<DocumentTreePicker> treePickerProvider,
                                      i.a.a<UriPathResolver> pathResolverProvider,
                                      i.a.a<AppPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.treePickerProvider = treePickerProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: context, document tree picker, path resolver,
        // preferences. Each value is fetched from its provider on every call.
        return new StorageFolderPicker(
                this.contextProvider.get(),
                this.treePickerProvider.get(),
                this.pathResolverProvider.get(),
                this.preferencesProvider.get());
    }
}
