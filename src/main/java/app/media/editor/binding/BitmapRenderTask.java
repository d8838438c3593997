/*
 * Background job that wraps a rendered bitmap in an ImageWriteRequest with a generated name and
 * overwrite on. It returns whatever the saver's imageWriter produces, which SaveResultHandler
 * reads as a Uri.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;

import app.screenshot.editor.factory.ImageWriteRequest;

import common.naming.NameGenerator;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BitmapRenderTask implements Callable {
    public final BitmapImageSaver saver;
    public final Bitmap bitmap;

    public BitmapRenderTask(BitmapImageSaver saver, Bitmap bitmap) {
        this.saver = saver;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        ImageWriteRequest request = new ImageWriteRequest(null);
        request.bitmap = bitmap;
        request.name = NameGenerator.newName();
        request.overwrite = true;
        // A null bitmap or name throws here before any write, which leaves the task faulted.
        Objects.requireNonNull(request.bitmap);
        Objects.requireNonNull(request.name);
        return saver.imageWriter.write(request);
    }
}
