/*
 * Continuation run after a background media deletion. On a true task result it removes the slide
 * from the presenter's items and tells listeners to drop the Uri; otherwise it dispatches
 * DeleteFailedAcceptor. It returns null, so later continuations receive no value.
 */
package app.media.slider;

import android.net.Uri;

import java.util.Objects;

import lib.common.ViewUtils;

public final class MediaUriRemovalAction implements bolts.Continuation {

  public final MediaSliderPresenter presenter;
  public final Slide item;
  public final Uri uri;

  public MediaUriRemovalAction(MediaSliderPresenter presenter, Slide mediaItem, Uri uri) {
    this.presenter = presenter;
    this.item = mediaItem;
    this.uri = uri;
  }

  @Override public final Object then(bolts.Task task) {
    Objects.requireNonNull(presenter);
    // A missing task result counts as a failed deletion
    Object fallback = Boolean.FALSE;
    Object obj = ViewUtils.getResult(task);
    if (((Boolean) (obj != null ? obj : fallback)).booleanValue()) {
      // List.remove(Object) matches by equals and drops only the first matching entry.
      presenter.sliderItems.items.remove(item);
      presenter.listeners.dispatch(new MediaUriAcceptor(uri));
    } else {
      presenter.listeners.dispatch(new DeleteFailedAcceptor(uri));
    }
    return null;
  }
}
