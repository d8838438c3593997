/*
 * Base class for grid media entries. The view type comes from getMediaViewType, and navigation
 * only logs the uri by default.
 */
package app.media.grid.actions;

import android.net.Uri;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import common.ui.list.ViewType;

/** A media item of the grid: tapping it navigates to its editor. */
public abstract class MediaGridItem implements MediaListEntry {

    /** Shows the cell's video indicator. */
    public final boolean isVideo = !isImage();

    public abstract Uri getUri();

    public abstract String getType();

    public abstract ViewType getMediaViewType();

    /**
     * Returns false unless a subclass overrides it, so isVideo is true for every item whose class
     * keeps this default.
     */
    public boolean isImage() {
        return false;
    }

    @Override
    public ViewType getViewType() {
        return getMediaViewType();
    }

    public void navigateTo(ILifeCycleOwner visitor) {
        // Only writes the uri to Timber; subclasses add the actual navigation.
        timber.log.Timber.i("open %s", getUri());
    }
}
