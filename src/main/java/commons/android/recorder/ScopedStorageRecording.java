/*
 * A RecordingFile backed by a content Uri: the path is the Uri's string form, and the descriptor
 * comes from the ContentResolver.
 */
package commons.android.recorder;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * A recording written into a MediaStore entry through its content Uri (scoped storage).
 */
public class ScopedStorageRecording extends RecordingFile {
    public final Uri uri;
    public final Context context;

    public ScopedStorageRecording(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public String getPath() {
        return uri.toString();
    }

    @Override
    protected ParcelFileDescriptor open() throws FileNotFoundException {
        // Opened read-write; a missing or inaccessible entry surfaces as FileNotFoundException
        // through getFileDescriptor().
        return context.getContentResolver().openFileDescriptor(uri, "rw");
    }
}
