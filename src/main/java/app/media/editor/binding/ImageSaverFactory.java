package app.media.editor.binding;

import app.screenshot.editor.factory.ImageWriter;

public final class ImageSaverFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ImageWriter> saverProvider;

    public ImageSaverFactory(javax.inject.Provider<ImageWriter> saverProvider) {
        this.saverProvider = saverProvider;
    }

    /**
     * Each call builds a new BitmapImageSaver with a writer taken from the provider.
     */
    @Override
    public Object get() {
        return new BitmapImageSaver(saverProvider.get());
    }
}
