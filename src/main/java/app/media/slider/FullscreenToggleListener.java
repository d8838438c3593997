/*
 * Item click handler for the media slider that flips the fullscreen activity's navigation:
 * whatever item or position is clicked, navigation gets hidden when the activity is not fullscreen
 * and shown when it is.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;

public final class FullscreenToggleListener implements OnItemClickListener {
  public final MediaSliderFragment fragment;

  public FullscreenToggleListener(MediaSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemClick(View view, int position, ListItem item) {
    FullscreenActivity fullscreenActivity = this.fragment.getFullscreenActivity();
    // Passing the negation makes the new hidden state the opposite of the current fullscreen
    // state, so repeated clicks alternate.
    fullscreenActivity.setNavigationHidden(!fullscreenActivity.isFullscreen());
  }
}
