/*
 * Resolves a media document Uri by choosing a MediaStore collection from the type in its id and
 * querying that collection by row id.
 */
package core.uri;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** A media document ("image:12", "video:3", "audio:5") as the path MediaStore gives for it. */
public class MediaPathExtractor extends ContentPathExtractor {

    public MediaPathExtractor(Context context) {
        super(context);
    }

    @Override
    public String getPath(Uri uri) {
        String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
        // Any type other than video or audio, unknown types included, goes to the images
        // collection.
        Uri collection = "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : "audio".equals(parts[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The last part of the id is the row id, so video:3 queries the video collection for
        // _ID=3; the error names the document Uri, not the collection.
        return query(uri, collection, MediaStore.MediaColumns._ID + "=?", new String[]{parts[parts.length - 1]});
    }
}
