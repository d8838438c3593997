/*
 * Mutable data holder; the constructor sets nothing, so callers fill bitmap, name and overwrite
 * afterwards.
 */
package app.screenshot.editor.factory;

import android.graphics.Bitmap;

/**
 * An image to write: its bitmap, its file name and whether an existing file may be replaced.
 */
public class ImageWriteRequest {

    public Bitmap bitmap;
    public String name;
    public boolean overwrite;

    public ImageWriteRequest(Object unused) {
    }
}
