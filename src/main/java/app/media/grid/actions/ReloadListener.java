package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import c.a.e.b_2;

public final class ReloadListener implements b_2 {

  public final CapturedMediaFragment fragment;

  public ReloadListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Items reload only on true. A null result throws when unboxed.
   */
  @Override public final void a(Object o) {
    final Boolean result = (Boolean) o;
    if (result) {
      fragment.mediaListViewModel.loadItems();
    }
  }
}
