/*
 * Pairs a MediaRepository, used for inserts and deletes, with a UriFinder that queries the
 * ContentResolver directly. The finder runs a request's selection against the video or image
 * collection and rebuilds a content Uri from the first row's id.
 */
package app.screenshot.editor.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.common.android.lib.core.media.MediaRepository;
import app.commons.library.android.core.mediastore.InsertMediaRequest;
import java.util.Optional;

/**
 * The MediaStore as the recorder uses it: finds the entry an insert request already made, or
 * inserts one through the repository.
 */
public class MediaStore {
    public final MediaRepository repository;
    public final UriFinder uriFinder;

    public MediaStore(ContentResolver resolver, MediaRepository repository) {
        this.repository = repository;
        this.uriFinder = new UriFinder(resolver);
    }

    public int delete(Uri uri) {
        // Passes the repository's int result through unchanged.
        return repository.delete(uri);
    }

    /**
     * Static nested class, so it holds only the resolver and no reference to the enclosing
     * MediaStore.
     */
    public static final class UriFinder {
        public final ContentResolver resolver;

        public UriFinder(ContentResolver resolver) {
            this.resolver = resolver;
        }

        public Optional<Uri> find(InsertMediaRequest.Query query) {
            // Any media type other than VIDEO falls back to the image collection.
            Uri collection = query.mediaType == MediaType.VIDEO
                    ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Only the _ID column is projected; try-with-resources closes the cursor and accepts a
            // null one.
            try (Cursor cursor = resolver.query(collection, new String[]{BaseColumns._ID}, query.selection, query.args, null)) {
                // Only the first row is used. With sortOrder null, the order of several matches is
                // the provider's default. Example: id 42 in the video collection gives that
                // collection's Uri with /42 appended.
                if (cursor != null && cursor.moveToFirst()) {
                    return Optional.of(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                }
            }
            return Optional.empty();
        }
    }
}
