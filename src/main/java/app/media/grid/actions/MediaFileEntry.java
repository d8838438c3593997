/*
 * Grid item whose type and view type come from subclass hooks, and whose navigation runs through
 * an overridable open method.
 */
package app.media.grid.actions;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import common.ui.list.ViewType;

/** A media item that opens through open(visitor). */
public abstract class MediaFileEntry extends MediaGridItem {

    /** Shows the cell's info (video) indicator. */
    public final boolean visible = isVideo;

    /**
     * getType returns this value unchanged.
     */
    public abstract String getMediaType();

    /**
     * Redeclared abstract so that subclasses must implement it; getMediaViewType returns it, and
     * the superclass's getViewType would otherwise call back into getMediaViewType.
     */
    @Override
    public abstract ViewType getViewType();

    @Override
    public String getType() {
        return getMediaType();
    }

    @Override
    public ViewType getMediaViewType() {
        return getViewType();
    }

    @Override
    public void navigateTo(ILifeCycleOwner visitor) {
        // Navigation is routed through open, so subclasses override open; the default open falls
        // back to the superclass, which only logs the uri.
        open(visitor);
    }

    public void open(ILifeCycleOwner visitor) {
        super.navigateTo(visitor);
    }
}
