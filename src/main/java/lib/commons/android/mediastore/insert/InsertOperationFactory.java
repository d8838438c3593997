/*
 * Only stores the ContentResolver it is given and has no methods of its own.
 */
package lib.commons.android.mediastore.insert;

import android.content.ContentResolver;

/** Where media store inserts go. */
public class InsertOperationFactory {

    public final ContentResolver contentResolver;

    public InsertOperationFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
