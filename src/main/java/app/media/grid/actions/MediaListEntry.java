package app.media.grid.actions;

import com.common.android.core.ui.list.ListItem;

/** An entry of the captured-media grid: a day header or a media item. */
public interface MediaListEntry extends ListItem {
}
