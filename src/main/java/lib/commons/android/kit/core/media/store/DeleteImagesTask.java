/*
 * Deletes each Uri through the collection in list order and returns the sum of the per-Uri counts.
 */
package lib.commons.android.kit.core.media.store;

import android.net.Uri;

import java.util.List;

import lib.commons.android.kit.core.media.MediaCollection;

/**
 * Deletes the images from MediaStore; execute() gives how many were deleted.
 */
public class DeleteImagesTask {

    public final MediaCollection collection;
    public final List<Uri> uris;

    public DeleteImagesTask(MediaCollection collection, List<Uri> uris) {
        this.collection = collection;
        this.uris = uris;
    }

    public Integer execute() {
        int deleted = 0;
        for (Uri uri : uris) {
            // The counts are added rather than assumed, so the total can fall below uris.size().
            // An empty list gives 0.
            deleted += collection.delete(uri);
        }
        return deleted;
    }
}
