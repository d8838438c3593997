/*
 * Provider that assembles a new MediaEditPresenter on each get call. It pulls the image store,
 * context, repository and saver from their own providers at that moment. The providers are kept
 * instead of being resolved in the constructor, so each presenter gets whatever they return at
 * creation time. The argument order in get matches the presenter constructor.
 */
package app.media.editor.binding;

import android.content.Context;

import app.media.loading.FolderSettingsFactory;

import lib.commons.android.kit.core.media.store.ImageStore;

public final class MediaEditPresenterFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ImageStore> imageStoreProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<FolderSettingsFactory> repositoryProvider;
    public final javax.inject.Provider<ImageSaver> saverProvider;

    public MediaEditPresenterFactory(javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FolderSettingsFactory> repositoryProvider, javax.inject.Provider<ImageSaver> saverProvider) {
        this.imageStoreProvider = imageStoreProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.saverProvider = saverProvider;
    }

    @Override
    public Object get() {
        return new MediaEditPresenter(this.imageStoreProvider.get(), this.contextProvider.get(), this.repositoryProvider.get(), this.saverProvider.get());
    }
}
