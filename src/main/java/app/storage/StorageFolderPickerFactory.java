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
    public final i.a.a<DocumentTreePicker> uriStoreProvider;
    public final i.a.a<UriPathResolver> resolverProvider;
    public final i.a.a<AppPreferences> fileStoreProvider;

    public StorageFolderPickerFactory(i.a.a<Context> contextProvider,
                                      i.a.a<DocumentTreePicker> uriStoreProvider,
                                      i.a.a<UriPathResolver> resolverProvider,
                                      i.a.a<AppPreferences> fileStoreProvider) {
        this.contextProvider = contextProvider;
        this.uriStoreProvider = uriStoreProvider;
        this.resolverProvider = resolverProvider;
        this.fileStoreProvider = fileStoreProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: context, document tree picker, path resolver,
        // preferences. Each value is fetched from its provider on every call.
        return new StorageFolderPicker(
                this.contextProvider.get(),
                this.uriStoreProvider.get(),
                this.resolverProvider.get(),
                this.fileStoreProvider.get());
    }
}
