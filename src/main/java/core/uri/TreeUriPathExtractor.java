/*
 * Turns a tree Uri, such as the one DocumentTreePicker returns, into a folder path by passing its
 * tree document id to ExternalStoragePathExtractor.toPath, so a tree id with no colon throws
 * UnsupportedUriException.
 */
package core.uri;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** A document tree picked with ACTION_OPEN_DOCUMENT_TREE as the path of its folder. */
public class TreeUriPathExtractor implements PathExtractor {

    public final Context context;

    public TreeUriPathExtractor(Context context) {
        this.context = context;
    }

    @Override
    public String getPath(Uri uri) {
        return ExternalStoragePathExtractor.toPath(uri, DocumentsContract.getTreeDocumentId(uri));
    }
}
