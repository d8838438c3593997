/*
 * execute inserts the spec through MediaRepositoryImpl.insert with the stored resolver and returns
 * the new Uri, typed as Object.
 */
package lib.commons.android.mediastore.insert;

import android.content.ContentResolver;
import android.net.Uri;

import app.common.android.lib.core.media.MediaRepositoryImpl;
import java.util.function.Supplier;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * Creates the media store entry of a spec; when the store refuses it, the error supplier's
 * exception is thrown.
 */
public class MediaInsertOperation {

    public final MediaFileSpec spec;
    public final ContentResolver contentResolver;
    public final Supplier<? extends RuntimeException> errorSupplier;

    public MediaInsertOperation(MediaFileSpec spec, ContentResolver contentResolver, Supplier<? extends RuntimeException> errorSupplier) {
        this.spec = spec;
        this.contentResolver = contentResolver;
        this.errorSupplier = errorSupplier;
    }

    public Object execute() {
        // A null Uri is treated as a refused insert.
        Uri uri = MediaRepositoryImpl.insert(contentResolver, spec);
        if (uri == null) {
            // The supplier builds the exception only on failure, so nothing is created when the
            // insert succeeds. If the supplier returns null, throw raises a NullPointerException
            // instead.
            throw errorSupplier.get();
        }
        return uri;
    }
}
