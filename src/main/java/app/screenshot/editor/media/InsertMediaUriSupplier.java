/*
 * Chooses the output Uri for a new media item from the storage mode, anew on each get call.
 */
package app.screenshot.editor.media;

import android.net.Uri;

import app.commons.library.android.core.mediastore.InsertMediaRequest;
import java.util.function.Supplier;
import lib.common.ViewUtils;

import java.io.File;

/**
 * Where a new recording goes: with scoped storage a new pending MediaStore entry, before it a file
 * in the absolute folder (added to MediaStore once finished).
 */
public final class InsertMediaUriSupplier implements Supplier<Uri> {
    public final MediaStore mediaStore;
    public final InsertMediaRequest request;

    public InsertMediaUriSupplier(MediaStore mediaStore, InsertMediaRequest request) {
        this.mediaStore = mediaStore;
        this.request = request;
    }

    @Override
    public Uri get() {
        // Checked on every get, so one supplier follows the platform rule without caching the
        // branch.
        if (ViewUtils.isScopedStorage()) {
            // Under scoped storage the repository creates the entry, so each get inserts a new
            // row.
            return mediaStore.repository.insert(request);
        }
        // Otherwise only a file: Uri is built from folderPath and name; no file is created here.
        return Uri.fromFile(new File(request.folderPath, request.name));
    }
}
