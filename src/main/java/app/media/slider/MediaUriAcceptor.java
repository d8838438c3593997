/*
 * View action that tells a DeleteMediaListener to drop the given Uri; MediaUriRemovalAction
 * dispatches it after a successful deletion.
 */
package app.media.slider;

import android.net.Uri;

import app.media.delete.binding.DeleteMediaListener;

import app.common.base.mvp.ViewAction;

public final class MediaUriAcceptor implements ViewAction {
  public final Uri uri;

  public MediaUriAcceptor(Uri uri) {
    this.uri = uri;
  }

  @Override public final void applyTo(Object obj) {
    ((DeleteMediaListener) obj).removeMedia(this.uri);
  }
}
