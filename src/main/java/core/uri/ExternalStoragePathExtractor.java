/*
 * Maps a document id of the form volume:relative path onto the file system; the static toPath is
 * shared with TreeUriPathExtractor.
 */
package core.uri;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/** A storage document id ("primary:Pictures/x" or "<volume>:path") as a path on that volume. */
public class ExternalStoragePathExtractor implements PathExtractor {

    @Override
    public String getPath(Uri uri) {
        return toPath(uri, DocumentsContract.getDocumentId(uri));
    }

    public static String toPath(Uri uri, String documentId) {
        // The limit of 2 keeps any colons that appear inside the relative path.
        String[] parts = documentId.split(":", 2);
        if (parts.length < 2) {
            throw new UnsupportedUriException(uri, "Unknown document id=" + documentId);
        }
        // Example: primary:Pictures/x gives the external storage directory plus /Pictures/x, and
        // 1234-ABCD:DCIM gives /storage/1234-ABCD/DCIM.
        String volume = "primary".equalsIgnoreCase(parts[0])
                ? Environment.getExternalStorageDirectory().getPath() : "/storage/" + parts[0];
        // An empty relative part, as in primary:, gives the volume root with no trailing slash.
        return parts[1].isEmpty() ? volume : volume + "/" + parts[1];
    }
}
