/*
 * Reacts to a fragment result that carries deleted media URIs by showing the refresh spinner and
 * reloading the media list.
 */
package app.media.grid.actions;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.ArrayList;

public final class DeletedResultListener implements FragmentResultListener {

  public final CapturedMediaFragment fragment;

  public DeletedResultListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onFragmentResult(String requestKey, Bundle result) {
    final CapturedMediaFragment fragment = this.fragment;
    final ArrayList<Uri> deletedUris = result.getParcelableArrayList("deletedUris");
    // A missing or empty "deletedUris" list means nothing was removed, so the list is left as it
    // is and no reload starts.
    if (deletedUris == null || deletedUris.isEmpty()) {
      return;
    }
    // Refreshing is switched on before loadItems so progress shows while the background load runs.
    fragment.binding.swipeRefresh.setRefreshing(true);
    fragment.mediaListViewModel.loadItems();
  }
}
