package app.media.grid.actions;

import app.media.loading.MediaFilesLoader;

import common.ui.base.BaseViewModel;
import common.ui.base.ResultDispatcher;
import common.ui.data.DataLoader;
import common.ui.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class MediaListViewModel extends BaseViewModel {

  public final DataLoader<List<MediaItem>> loader;
  public final MediaRepository repository;

  /**
   * Starts empty, so it is never null before the first load.
   */
  public List<MediaListEntry> items = new ArrayList<>();

  public MediaListViewModel(MediaRepository repository,
      MediaFilesLoader loader) {
    this.repository = repository;
    this.loader = loader;
  }

  /**
   * Each call starts a new load whose result goes to a ResultDispatcher for this view model.
   */
  public void loadItems() {
    d.h_2.c(new MediaListLoader(this))
        .d(new ResultDispatcher(this));
  }
}
