/*
 * Contract for the app's media in MediaStore. A new file is written by calling insert for a
 * pending entry, then writing to it, then calling publish; a finished file is added either with
 * save or with addToMediaStore.
 */
package app.common.android.lib.core.media;

import android.content.ContentValues;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.List;

import app.library.android.commons.support.mediastore.query.MediaSelection;
import java.util.Optional;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * The app's media in MediaStore: query, add, update, publish and delete.
 */
public interface MediaRepository {

    /**
     * Returns one MediaItem per row the selection matches.
     */
    List<MediaItem> query(MediaSelection selection);

    /** Adds the item's file (path) to MediaStore. */
    Uri save(MediaItem item);

    /**
     * In MediaRepositoryImpl, returns the number of rows the resolver changed.
     */
    int update(Uri uri, ContentValues values);

    /** A new entry for the spec (pending while spec.pending), to be written and then published. */
    Uri insert(MediaFileSpec spec);

    /** Makes a pending entry visible and returns its uri. */
    Uri publish(MediaType mediaType, Uri uri);

    /** Adds a finished file (path) or publishes a pending entry (a content uri). */
    Optional<Uri> addToMediaStore(MediaType mediaType, String path);

    /**
     * In MediaRepositoryImpl, returns the number of rows removed; 0 means that nothing matched.
     */
    int delete(Uri uri);
}
