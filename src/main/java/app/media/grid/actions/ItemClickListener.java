/*
 * Opens the grid entry whose view was clicked by looking it up in the fragment's media list and
 * handing it to ItemOpener.
 */
package app.media.grid.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import common.ui.list.selection.MediaListView;

public final class ItemClickListener implements  View.OnClickListener {

  public final CapturedMediaFragment fragment;

  public ItemClickListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    final MediaListView listView = fragment.mediaListView;
    final RecyclerView recyclerView = fragment.binding.mediaList;

    // When the clicked view maps to no item, the Optional is empty and the click does nothing.
    listView.itemLookup.findItem(v, recyclerView).ifPresent(new ItemOpener(fragment));
  }
}
