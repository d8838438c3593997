package app.media.editor.binding;

import app.screenshot.editor.factory.ImageWriter;

public final class ImageSaverFactory implements i.a.a {

    public final i.a.a<ImageWriter> saverProvider;

    public ImageSaverFactory(i.a.a<ImageWriter> saverProvider) {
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
