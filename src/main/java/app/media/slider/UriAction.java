package app.media.slider;

import android.net.Uri;

import app.common.base.mvp.ViewAction;

/**
 * A view command that asks the view to drop the media with this Uri.
 */
public class UriAction implements ViewAction {

  public final Uri uri;

  public UriAction(Uri uri) {

    this.uri = uri;
  }

  /**
   * The view must be an MediaSliderView, or the cast throws ClassCastException.
   */
  @Override public void applyTo(Object view) {
    ((MediaSliderView) view).removeMedia(uri);
  }
}
