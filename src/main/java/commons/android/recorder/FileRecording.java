/*
 * A RecordingFile backed by a plain filesystem path. open creates any missing parent folders, then
 * returns a read-write descriptor, creating the file or truncating an existing one to zero length.
 */
package commons.android.recorder;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * A recording written to a file path (before scoped storage).
 */
public class FileRecording extends RecordingFile {
    public final String path;

    public FileRecording(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    protected ParcelFileDescriptor open() throws IOException {
        File file = new File(path);
        // The result of mkdirs is not checked; when the folder cannot be made,
        // ParcelFileDescriptor.open throws FileNotFoundException.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    }
}
