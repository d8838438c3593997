/*
 * Saves one bitmap through MediaStore. execute tries the request's own spec first; if that fails,
 * it asks the request's fallback supplier for a second spec and tries once more. save creates the
 * folder when storage is not scoped, inserts an entry through the repository, writes the JPEG into
 * it and publishes it.
 */
package lib.android.commons.core.common.media.saver;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.common.android.lib.core.media.MediaRepository;
import lib.common.ViewUtils;
import lib.commons.android.mediastore.MediaFileSpec;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap as a JPEG into a new MediaStore entry (pending until written); when its place
 * cannot be written, once more into the default place.
 */
public class BitmapSaveOperation {
    public final ContentResolver resolver;
    public final MediaRepository repository;
    public final Bitmap bitmap;
    public final MediaSaveRequest request;

    public BitmapSaveOperation(ContentResolver resolver, MediaRepository repository, Bitmap bitmap, MediaSaveRequest request) {
        this.resolver = resolver;
        this.repository = repository;
        this.bitmap = bitmap;
        this.request = request;
    }

    public Uri execute() {
        try {
            return save(request.spec);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught here too, so a provider error also leads to the fallback.
            // An IOException from the fallback comes back wrapped in IllegalStateException, and a
            // RuntimeException from it propagates unchanged.
            timber.log.Timber.w(e, "Saving %s failed, using the default folder", request.spec.name);
            try {
                return save(request.fallback.get());
            } catch (IOException error) {
                throw new IllegalStateException(error);
            }
        }
    }

    public Uri save(MediaFileSpec spec) throws IOException {
        // The folder is created by hand only when storage is not scoped.
        if (!ViewUtils.isScopedStorage() && spec.folderPath != null) {
            new File(spec.folderPath).mkdirs();
        }
        Uri uri = repository.insert(spec);
        if (uri == null) {
            throw new IOException("MediaStore refused " + spec.name);
        }
        // Quality 100 is the highest JPEG quality, and the stream is closed even when compress
        // throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            // A failed write deletes the new entry before rethrowing, so no entry from the failed
            // attempt is left in MediaStore.
            repository.delete(uri);
            throw e;
        }
        // publish gets the spec's media type with the entry, and the Uri it returns is what
        // execute hands back.
        return repository.publish(spec.mediaType, uri);
    }
}
