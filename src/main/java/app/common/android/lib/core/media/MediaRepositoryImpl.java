/*
 * MediaRepository on a ContentResolver. Each media type maps to a collection: videos go to the
 * video table and every other type goes to images. Query turns MediaStoreItems into MediaItems
 * without paths. Save, and addToMediaStore for plain paths, insert a visible row with the file's
 * path. Insert builds an entry from a MediaFileSpec, pending on Q and later if the spec asks.
 * Publish is handed to MediaStoreRepository.
 */
package app.common.android.lib.core.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.library.android.commons.support.mediastore.MediaStoreItem;
import app.library.android.commons.support.mediastore.query.MediaSelection;
import java.util.Optional;
import lib.commons.android.mediastore.MediaFileSpec;
import lib.commons.android.mediastore.MediaStoreRepository;

/**
 * MediaRepository on the context's ContentResolver.
 */
public class MediaRepositoryImpl implements MediaRepository {

    public final Context context;
    public final ContentResolver resolver;

    public MediaRepositoryImpl(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }

    private static Uri collection(MediaType mediaType) {
        // The test is an identity check, so a null type also goes to images.
        return mediaType == MediaType.VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public List<MediaItem> query(MediaSelection selection) {
        List<MediaItem> items = new ArrayList<>();
        for (MediaStoreItem item : selection.query(context).items()) {
            // Rows from MediaStore are found by uri, so path is left null.
            items.add(new MediaItem(item.uri, item.mediaType, item.name, item.dateModified, null));
        }
        return items;
    }

    @Override
    public Uri save(MediaItem item) {
        return addFile(item.type, item.name, item.path);
    }

    @Override
    public int update(Uri uri, ContentValues values) {
        return resolver.update(uri, values, null, null);
    }

    @Override
    public Uri insert(MediaFileSpec spec) {
        return insert(resolver, spec);
    }

    /**
     * Static so that callers holding only a ContentResolver can create an entry without a
     * repository.
     */
    public static Uri insert(ContentResolver resolver, MediaFileSpec spec) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, spec.name);
        // A spec without its own mime type falls back to the default of its media type.
        values.put(MediaStore.MediaColumns.MIME_TYPE, spec.mimeType != null ? spec.mimeType : spec.mediaType.getMimeType());
        // RELATIVE_PATH and IS_PENDING exist only from Q on. Below Q, the absolute file path in
        // DATA decides where the file lives; for example, folderPath ".../Shots" and name "a.png"
        // give ".../Shots/a.png".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, spec.relativePath);
            // A pending entry stays hidden from other apps until publish clears the flag.
            values.put(MediaStore.MediaColumns.IS_PENDING, spec.pending ? 1 : 0);
        } else {
            values.put(MediaStore.MediaColumns.DATA, new File(spec.folderPath, spec.name).getAbsolutePath());
        }
        // ContentResolver.insert may return null, and that null is passed on to the caller.
        return resolver.insert(collection(spec.mediaType), values);
    }

    @Override
    public Uri publish(MediaType mediaType, Uri uri) {
        return new MediaStoreRepository(resolver).publish(mediaType, uri);
    }

    @Override
    public Optional<Uri> addToMediaStore(MediaType mediaType, String path) {
        // A content-scheme string is taken as an entry made by insert and is published. Any other
        // string is taken as a file path; for example, ".../v.mp4" is added under the name
        // "v.mp4".
        if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            return Optional.of(publish(mediaType, Uri.parse(path)));
        }
        // A null from addFile becomes an empty Optional.
        return Optional.ofNullable(addFile(mediaType, new File(path).getName(), path));
    }

    @Override
    public int delete(Uri uri) {
        return resolver.delete(uri, null, null);
    }

    /**
     * No pending flag is set, so the row is visible as soon as it is inserted; the path is stored
     * as given.
     */
    private Uri addFile(MediaType mediaType, String name, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mediaType.getMimeType());
        values.put(MediaStore.MediaColumns.DATA, path);
        return resolver.insert(collection(mediaType), values);
    }
}
