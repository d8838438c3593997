/*
 * Applies a freshly loaded list of entries to the captured-media fragment: it stops the refresh
 * spinner, then updates the media list view if one exists.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.common.base.mvp.ViewAction;

import java.util.List;

public class ItemsLoadedListener implements ViewAction {

  public final List<MediaListEntry> items;

  public ItemsLoadedListener(List<MediaListEntry> items) {
    this.items = items;
  }

  @Override public void applyTo(Object r) {
    final CapturedMediaFragment fragment = (CapturedMediaFragment) r;

    fragment.binding.swipeRefresh.setRefreshing(false);

    // Without a media list view only the spinner stops; ListUpdater receives this action to read
    // its items.
    fragment.findMediaListView().ifPresent(new ListUpdater(this));
  }
}
