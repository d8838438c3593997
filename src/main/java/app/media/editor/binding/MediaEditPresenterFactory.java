package app.media.editor.binding;

import android.content.Context;

import app.media.loading.FolderSettingsFactory;

import lib.commons.android.kit.core.media.store.ImageStore;

/**
 * Builds a MediaEditPresenter from four providers.
 */
public final class MediaEditPresenterFactory implements i.a.a {

    public final i.a.a<ImageStore> imageStoreProvider;
    public final i.a.a<Context> contextProvider;
    public final i.a.a<FolderSettingsFactory> repositoryProvider;
    public final i.a.a<ImageSaver> saverProvider;

    public MediaEditPresenterFactory(i.a.a<ImageStore> imageStoreProvider, i.a.a<Context> contextProvider, i.a.a<FolderSettingsFactory> repositoryProvider, i.a.a<ImageSaver> saverProvider) {
        this.imageStoreProvider = imageStoreProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.saverProvider = saverProvider;
    }

    /**
     * Every call creates a new presenter and asks each provider again, so nothing is cached here.
     * Arguments follow the constructor's order.
     */
    @Override
    public Object get() {
        return new MediaEditPresenter(this.imageStoreProvider.get(), this.contextProvider.get(), this.repositoryProvider.get(), this.saverProvider.get());
    }
}
