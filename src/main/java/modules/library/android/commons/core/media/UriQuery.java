/*
 * Selects a single media item by querying its own uri instead of filtering a collection: getUri
 * returns that uri and getSelection returns null, so no selection clause narrows the query.
 */
package modules.library.android.commons.core.media;

import android.net.Uri;

import app.library.android.commons.support.mediastore.query.MediaSelection;
import app.library.android.commons.support.mediastore.query.SelectionQuery;

/**
 * The MediaStore row of one media uri.
 */
public class UriQuery extends MediaSelection {

    public final Uri uri;

    public UriQuery(Uri uri) {
        super(SelectionQuery.DEFAULT);
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getSelection() {
        return null;
    }
}
