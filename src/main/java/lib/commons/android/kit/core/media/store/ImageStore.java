/*
 * Passes the resolver and the collection to ImageSaver, which does the saving. It also keeps both
 * in public fields so that callers can reach them through the store.
 */
package lib.commons.android.kit.core.media.store;

import android.content.ContentResolver;

import lib.android.commons.core.common.media.saver.ImageSaver;
import lib.commons.android.kit.core.media.MediaCollection;

/**
 * Where the editor saves images: the ContentResolver and the media collection.
 */
public class ImageStore extends ImageSaver {

    public final ContentResolver contentResolver;
    public final MediaCollection collection;

    /**
     * super receives the same two objects that these fields hold.
     */
    public ImageStore(ContentResolver contentResolver, MediaCollection collection) {
        super(contentResolver, collection);
        this.contentResolver = contentResolver;
        this.collection = collection;
    }
}
