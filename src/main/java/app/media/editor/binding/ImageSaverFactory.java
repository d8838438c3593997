/*
 * Provider that builds a new BitmapImageSaver on each get call, taking an ImageWriter from
 * writerProvider every time.
 */
package app.media.editor.binding;

import app.screenshot.editor.factory.ImageWriter;

public final class ImageSaverFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ImageWriter> writerProvider;

    public ImageSaverFactory(javax.inject.Provider<ImageWriter> writerProvider) {
        this.writerProvider = writerProvider;
    }

    @Override
    public Object get() {
        return new BitmapImageSaver(writerProvider.get());
    }
}
