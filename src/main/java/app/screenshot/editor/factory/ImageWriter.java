/*
 * Single-method contract turning a write request into the resulting Uri.
 */
package app.screenshot.editor.factory;

import android.net.Uri;

/**
 * Writes an image into the app's media and gives its Uri.
 */
public interface ImageWriter {

    Uri write(ImageWriteRequest request);
}
