/*
 * A single operation that turns a SaveImageRequest into the saved image's Uri.
 */
package app.common.images;

import android.net.Uri;

/** Saves images as media and gives their Uri. */
public interface ImageSaver {

    Uri save(SaveImageRequest request);
}
