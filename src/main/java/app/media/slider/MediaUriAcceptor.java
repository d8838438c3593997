package app.media.slider;

import android.net.Uri;

import app.media.delete.binding.DeleteMediaListener;

import lib.functional.Callback;

/**
 * Tells a DeleteMediaListener to remove the media with this Uri.
 */
public final class MediaUriAcceptor implements Callback {
  public final Uri uri;

  public MediaUriAcceptor(Uri uri) {
    this.uri = uri;
  }

  @Override public final void accept(Object obj) {
    ((DeleteMediaListener) obj).removeMedia(this.uri);
  }
}
