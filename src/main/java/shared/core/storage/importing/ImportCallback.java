/*
 * Finishes one import once the byte copy into a MediaStore entry has ended. On success it
 * publishes the entry and passes the resulting item to the next callback; on failure it deletes
 * the entry.
 */
package shared.core.storage.importing;

import android.net.Uri;

import app.common.android.lib.core.media.MediaItem;
import app.common.android.lib.core.media.MediaRepository;
import lib.common.core.function.Callback;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * Ends an import: publishes the new entry and hands the item on, or deletes the entry of a failed
 * copy.
 */
public class ImportCallback {
    public final MediaFileSpec target;
    public final MediaRepository repository;
    public final Callback<MediaItem> next;

    public ImportCallback(MediaFileSpec target, MediaRepository repository, Callback<MediaItem> next) {
        this.target = target;
        this.repository = repository;
        this.next = next;
    }

    public MediaItem onImported(Uri uri) {
        // The item is built from what publish returns, the target's media type and name, and the
        // current time. Its last field stays null.
        MediaItem item = new MediaItem(repository.publish(target.mediaType, uri), target.mediaType, target.name,
                System.currentTimeMillis(), null);
        // The next callback sees the item before the caller gets it back.
        next.accept(item);
        return item;
    }

    public void onFailed(Uri uri) {
        // A null uri means there is no entry to remove.
        if (uri != null) {
            repository.delete(uri);
        }
    }
}
