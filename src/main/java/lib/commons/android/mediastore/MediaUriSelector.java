/*
 * Holds only the Uri that MediaStoreRepository.delete passes to the resolver.
 */
package lib.commons.android.mediastore;

import android.net.Uri;

/** Selects one media store entry by its Uri. */
public class MediaUriSelector {

    public final Uri uri;

    public MediaUriSelector(Uri uri) {
        this.uri = uri;
    }
}
