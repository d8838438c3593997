/*
 * Both fields start null and are filled in by the caller after construction.
 */
package app.common.images;

import android.graphics.Bitmap;

/** An image to save and the file name it gets. */
public class SaveImageRequest {

    public Bitmap bitmap;
    public String fileName;

    public SaveImageRequest(Object marker) {
    }
}
