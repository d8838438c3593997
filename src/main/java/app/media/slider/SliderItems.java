/*
 * Holds the slider's list items together with the Uri to select first, a flag for internal media,
 * and a selected position. The constructor leaves the position null, and toString prints it under
 * the label initialSelectedItemPos.
 */
package app.media.slider;

import android.net.Uri;

import java.util.List;

import com.common.android.core.ui.list.ListItem;

public class SliderItems {

  public final List<ListItem> items;
  public Uri initialSelectedUri;
  public final boolean internalMedia;
  public Integer selectedItemPos;

  public SliderItems(List<ListItem> items, Uri initialSelectedUri, boolean internalMedia) {
    this.items = items;
    this.initialSelectedUri = initialSelectedUri;
    this.internalMedia = internalMedia;
  }

  @Override public String toString() {
    return "SliderItems{" +
        "items=" + items +
        ", initialSelectedUri=" + initialSelectedUri +
        ", internalMedia=" + internalMedia +
        ", initialSelectedItemPos=" + selectedItemPos +
        '}';
  }
}
