/*
 * Wraps a ContentResolver: publish clears IS_PENDING on Android 10 and later, and delete removes
 * the entry that a selector names.
 */
package lib.commons.android.mediastore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.abatra.library.android.commons.mediastore.MediaType;

/**
 * Finishes and removes media store entries.
 */
public class MediaStoreRepository {

    public final ContentResolver contentResolver;

    public MediaStoreRepository(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /** Makes a pending entry visible to other apps and returns its Uri. */
    public Uri publish(MediaType mediaType, Uri uri) {
        // IS_PENDING exists only from Android 10 (Q) on, so on older versions the Uri is returned
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentResolver.update(uri, values, null, null);
        }
        // The same Uri is returned either way, and mediaType is not used.
        return uri;
    }

    public int delete(MediaUriSelector selector) {
        // Returns the resolver's count of deleted rows, so 0 means nothing matched.
        return contentResolver.delete(selector.uri, null, null);
    }
}
