/*
 * Holds the captured-media entries and starts their loading: loadItems runs MediaListLoader on a
 * background thread through Bolts and hands the finished task to ActionContinuation.
 */
package app.media.grid.actions;

import app.media.loading.MediaFilesLoader;

import app.common.mvvm.BaseViewModel;
import app.common.mvvm.ActionContinuation;
import common.ui.data.DataLoader;
import app.common.android.lib.core.media.MediaItem;
import app.common.android.lib.core.media.MediaRepository;

import java.util.ArrayList;
import java.util.List;

public class MediaListViewModel extends BaseViewModel {

  public final DataLoader<List<MediaItem>> loader;
  public final MediaRepository repository;
  public final java.time.Clock clock = java.time.Clock.systemDefaultZone();

  /**
   * Starts as an empty list so readers see no entries before the first load.
   */
  public List<MediaListEntry> items = new ArrayList<>();

  public MediaListViewModel(MediaRepository repository,
      MediaFilesLoader loader) {
    this.repository = repository;
    this.loader = loader;
  }

  public void loadItems() {
    // Each call starts its own background load; nothing here merges or cancels overlapping calls.
    bolts.Task.callInBackground(new MediaListLoader(this))
        .continueWith(new ActionContinuation(this));
  }
}
