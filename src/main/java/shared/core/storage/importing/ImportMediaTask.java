/*
 * Copies the bytes of any readable source uri into a MediaStore entry made from the target spec,
 * then lets the callback finish the import. The repository creates the entry first, and the
 * resolver streams the source into it in 8 KiB chunks. If anything fails, the callback removes the
 * half-written entry and the task throws. If the copy succeeds, the callback's published item
 * becomes the task's result.
 */
package shared.core.storage.importing;

import android.content.ContentResolver;
import android.net.Uri;

import app.common.android.lib.core.media.MediaItem;
import app.common.android.lib.core.media.MediaRepository;
import lib.commons.android.mediastore.MediaFileSpec;
import shared.core.tasks.Task;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file (any readable uri) into a new MediaStore entry made for the target spec; the
 * callback publishes it, or removes it when the copy fails.
 */
public class ImportMediaTask implements Task<MediaItem> {
    public final MediaRepository repository;
    public final ContentResolver resolver;
    public final MediaFileSpec target;
    public final Uri source;
    public final ImportCallback callback;

    public ImportMediaTask(MediaRepository repository, ContentResolver resolver, MediaFileSpec target, Uri source, ImportCallback callback) {
        this.repository = repository;
        this.resolver = resolver;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public MediaItem execute() {
        // The entry exists before any byte is copied, so every failure after this point goes
        // through onFailed.
        Uri uri = repository.insert(target);
        // Failures from opening, copying or closing either stream all reach the catch, because the
        // resources are closed before the catch clause runs.
        try (InputStream in = resolver.openInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the source, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            callback.onFailed(uri);
            throw new IllegalStateException("Failed to import " + source, e);
        }
        // Publishing happens only after both streams are closed, so the entry is complete when
        // onImported sees it.
        return callback.onImported(uri);
    }
}
