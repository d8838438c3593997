/*
 * Forwards the resolver, collection, bitmap and output to BitmapSaveOperation, which performs the
 * save; this class only fixes the argument types.
 */
package lib.commons.android.kit.core.media.store;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import lib.android.commons.core.common.media.saver.BitmapSaveOperation;
import lib.commons.android.kit.core.media.MediaCollection;

/**
 * Saves a bitmap as a new image in MediaStore; execute() gives its Uri.
 */
public class SaveBitmapTask extends BitmapSaveOperation {

    public SaveBitmapTask(ContentResolver resolver, MediaCollection collection, Bitmap bitmap, MediaOutput output) {
        super(resolver, collection, bitmap, output);
    }
}
