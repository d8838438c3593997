/*
 * Always queries the external Files collection, optionally including pending rows. The stored uri
 * only tells an item from a collection: an item adds an _id condition, while a collection filters
 * by media type alone.
 */
package app.library.android.commons.support.mediastore.query;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One media row (an item uri) or the rows of a collection uri, of one media type. */
public class UriSelection extends MediaSelection {

    public final Uri uri;
    public final MediaType mediaType;
    public final boolean includePending;

    public UriSelection(SelectionQuery query, Uri uri, MediaType mediaType, boolean includePending) {
        super(query);
        this.uri = uri;
        this.mediaType = mediaType;
        this.includePending = includePending;
    }

    @Override
    public Uri getUri() {
        Uri files = MediaStore.Files.getContentUri("external");
        // setIncludePending marks the uri so that rows still pending are returned as well.
        return includePending ? MediaStore.setIncludePending(files) : files;
    }

    @Override
    public String getSelection() {
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        return isItem() ? selection + " AND " + MediaStore.MediaColumns._ID + "=?" : selection;
    }

    @Override
    public List<String> getSelectionArgs() {
        // The argument order matches the placeholders: media type first, then the id.
        return isItem() ? Arrays.asList(mediaTypeColumn(mediaType), String.valueOf(ContentUris.parseId(uri)))
                : Collections.singletonList(mediaTypeColumn(mediaType));
    }

    /**
     * An item uri ends in an all-digit segment, such as .../media/42; ContentUris.parseId then
     * yields 42 for the _id argument.
     */
    private boolean isItem() {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }
}
