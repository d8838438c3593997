/*
 * Grid header entry that holds a title and always reports the HEADER view type.
 */
package app.media.grid.actions;

import common.ui.list.ViewType;

/** The header above one day's media, titled with the relative day ("Today", "Yesterday", ...). */
public class MediaGroupHeader implements MediaListEntry {

    /**
     * Text shown for the group, stored exactly as given, including null.
     */
    public final String title;

    public MediaGroupHeader(String title) {
        this.title = title;
    }

    @Override
    public ViewType getViewType() {
        return MediaViewTypes.HEADER;
    }
}
