package app.media.loading;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.migration.MediaPathProvider;

/**
 * Creates a new MediaFilesLoader on every get(). Each dependency is pulled from its provider at
 * that moment, not when the factory is constructed.
 */
public final class MediaFilesLoaderFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<MediaRepository> repositoryProvider;
    public final i.a.a<AppPreferences> preferencesProvider;
    public final i.a.a<MediaPathProvider> pathsProvider;

    public MediaFilesLoaderFactory(i.a.a<Context> contextProvider, i.a.a<MediaRepository> repositoryProvider, i.a.a<AppPreferences> preferencesProvider, i.a.a<MediaPathProvider> pathsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.pathsProvider = pathsProvider;
    }

    /**
     * Argument order must match the MediaFilesLoader constructor: context, repository,
     * preferences, then path provider.
     */
    @Override
    public Object get() {
        return new MediaFilesLoader(this.contextProvider.get(), this.repositoryProvider.get(), this.preferencesProvider.get(), this.pathsProvider.get());
    }
}
