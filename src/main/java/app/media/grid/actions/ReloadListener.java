/*
 * Reloads the media list when an activity result reports true.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import androidx.activity.result.ActivityResultCallback;

public final class ReloadListener implements ActivityResultCallback<Object> {

  public final CapturedMediaFragment fragment;

  public ReloadListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onActivityResult(Object o) {
    // The result must be a Boolean; false leaves the list as it is, and null throws on unboxing.
    final Boolean result = (Boolean) o;
    if (result) {
      fragment.mediaListViewModel.loadItems();
    }
  }
}
