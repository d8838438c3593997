/*
 * Lazily opens a ParcelFileDescriptor for a recording and caches it until close(). Subclasses
 * supply the path and how to open the file, and this base class owns the descriptor.
 */
package commons.android.recorder;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The file a recording is written to. The recorder writes through getFileDescriptor(); close()
 * releases it once the file is finished.
 */
public abstract class RecordingFile {
    private ParcelFileDescriptor descriptor;

    /** The file path, or the content Uri of a MediaStore entry. */
    public abstract String getPath();

    protected abstract ParcelFileDescriptor open() throws IOException;

    /**
     * Opens at most once, so repeated calls reuse the cached descriptor. After close(), the next
     * call opens a fresh one.
     */
    public FileDescriptor getFileDescriptor() throws IOException {
        if (descriptor == null) {
            descriptor = open();
        }
        return descriptor.getFileDescriptor();
    }

    /**
     * Close errors are logged, not thrown, and the field is cleared either way so a later
     * getFileDescriptor() reopens.
     */
    public void close() {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                timber.log.Timber.e(e);
            }
            descriptor = null;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getPath() + "}";
    }
}
