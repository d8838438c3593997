/*
 * Maps each grid entry to one of three view types, each pairing an id with an item layout and a
 * further numeric value.
 */
package app.media.grid.actions;

import com.tools.screenshot.R;

import app.commons.recycler.ItemAdapter;
import common.ui.list.ItemList;
import common.ui.list.SimpleViewType;
import common.ui.list.ViewType;
import common.ui.list.ViewTypeResolver;

import java.util.Arrays;

public class MediaViewTypes extends ViewTypeResolver {

  public static final ViewType VIDEO = new SimpleViewType(0, R.layout.item_video, 6);

  public static final ViewType IMAGE = new SimpleViewType(1, R.layout.item_image, 5);

  public static final ViewType HEADER = new SimpleViewType(2, R.layout.item_header, 4);

  public MediaViewTypes() {
    super(Arrays.asList(VIDEO, IMAGE, HEADER));
  }

  @Override public ViewType getViewType(ItemAdapter<?> holder, int position) {
    // The adapter's source must be an ItemList of MediaListEntry; the entry at the position
    // reports its own type, so an ImageMediaItem yields IMAGE.
    return ((MediaListEntry) ((ItemList) holder.getSource()).items.get(position)).getViewType();
  }
}
