/*
 * Implements ImageSaver in three steps: insert a MediaStore row from a file spec, write the bitmap
 * into it, then publish the row. The row exists before the bytes do, so a failed write has to
 * remove it.
 */
package app.main.core.common.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import app.common.android.lib.core.media.MediaRepository;
import app.common.images.ImageSaver;
import app.common.images.SaveImageRequest;
import app.storage.MediaFileFactory;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * Saves images as JPEGs into the screenshots folder of the media store.
 */
public class MediaLocator implements ImageSaver {

    public final Context context;
    public final MediaFileFactory fileFactory;
    public final MediaRepository repository;

    public MediaLocator(Context context, MediaFileFactory fileFactory, MediaRepository repository) {
        this.context = context;
        this.fileFactory = fileFactory;
        this.repository = repository;
    }

    @Override
    public Uri save(SaveImageRequest request) {
        // The spec describes an image named after the request's fileName.
        MediaFileSpec spec = fileFactory.create(MediaType.IMAGE, request.fileName, true).build();
        Uri uri = repository.insert(spec);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // 100 is the highest JPEG quality. The stream is closed before publish runs.
            request.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure the inserted row is deleted and the error is rethrown unchecked,
            // so no empty entry is left behind.
            repository.delete(uri);
            throw new UncheckedIOException(e);
        }
        // This is reached only after a successful write; the caller gets whatever uri publish
        // returns.
        return repository.publish(MediaType.IMAGE, uri);
    }
}
