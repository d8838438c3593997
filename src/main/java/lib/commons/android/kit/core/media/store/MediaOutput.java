/*
 * Adds no behaviour of its own: it forwards the file, the collection and the fallback supplier to
 * MediaSaveRequest.
 */
package lib.commons.android.kit.core.media.store;

import java.util.function.Supplier;
import lib.android.commons.core.common.media.saver.MediaSaveRequest;
import lib.commons.android.kit.core.media.MediaCollection;
import lib.commons.android.kit.core.media.MediaFile;

/**
 * The file a bitmap is saved as, and where it goes when its folder cannot be written.
 */
public class MediaOutput extends MediaSaveRequest {

    /**
     * The fallback is a raw Supplier, so the unchecked warning from passing it on is suppressed.
     */
    @SuppressWarnings("unchecked")
    public MediaOutput(MediaFile file, MediaCollection collection, Supplier fallback) {
        super(file, collection, fallback);
    }
}
