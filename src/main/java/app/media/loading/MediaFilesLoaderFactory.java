package app.media.loading;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.migration.MediaPathProvider;

/**
 * Holds providers rather than their values.
 */
public final class MediaFilesLoaderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MediaRepository> repositoryProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;
    public final javax.inject.Provider<MediaPathProvider> pathsProvider;

    public MediaFilesLoaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MediaRepository> repositoryProvider, javax.inject.Provider<AppPreferences> preferencesProvider, javax.inject.Provider<MediaPathProvider> pathsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.pathsProvider = pathsProvider;
    }

    /**
     * Builds a new loader on every call, each with whatever the four providers return at that
     * moment.
     */
    @Override
    public Object get() {
        return new MediaFilesLoader(this.contextProvider.get(), this.repositoryProvider.get(), this.preferencesProvider.get(), this.pathsProvider.get());
    }
}
