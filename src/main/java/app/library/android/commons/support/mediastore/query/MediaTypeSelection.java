/*
 * Selects the Files rows whose MEDIA_TYPE is in a set. getSelection writes one placeholder per
 * element, and getSelectionArgs fills them in the set's iteration order.
 */
package app.library.android.commons.support.mediastore.query;

import android.net.Uri;
import android.provider.MediaStore;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The rows of the given media types. */
public class MediaTypeSelection extends MediaSelection {

    public final Set<MediaType> mediaTypes;

    public MediaTypeSelection(SelectionQuery query, Set<MediaType> mediaTypes) {
        super(query);
        this.mediaTypes = mediaTypes;
    }

    @Override
    public Uri getUri() {
        return MediaStore.Files.getContentUri("external");
    }

    @Override
    public String getSelection() {
        // Both methods read the set, so it must not change between the two calls. An empty set
        // gives an empty IN list.
        List<String> marks = new ArrayList<>();
        for (int i = 0; i < mediaTypes.size(); i++) {
            marks.add("?");
        }
        // For {IMAGE, VIDEO} this gives media_type IN (?,?), with the two numeric type strings as
        // args.
        return MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + android.text.TextUtils.join(",", marks) + ")";
    }

    @Override
    public List<String> getSelectionArgs() {
        List<String> types = new ArrayList<>();
        for (MediaType type : mediaTypes) {
            types.add(mediaTypeColumn(type));
        }
        return types;
    }
}
