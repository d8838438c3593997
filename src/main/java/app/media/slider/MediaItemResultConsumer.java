/*
 * Takes the Uri of a media item and deletes it on a background thread through DeleteMediaCallable,
 * then hands the outcome to MediaUriRemovalAction, which updates the presenter's items and
 * listeners.
 */
package app.media.slider;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Objects;

public final class MediaItemResultConsumer implements Consumer {

  public final MediaSliderPresenter presenter;
  public final Slide item;

  public MediaItemResultConsumer(MediaSliderPresenter presenter, Slide mediaItem) {
    this.presenter = presenter;
    this.item = mediaItem;
  }

  @Override public final void accept(Object obj) {
    Uri uri = (Uri) obj;
    Objects.requireNonNull(presenter);
    // The continuation runs only after the background callable finishes, so the list change and
    // dispatch always follow the deletion attempt.
    bolts.Task.callInBackground(new DeleteMediaCallable(presenter, uri)).continueWith(new MediaUriRemovalAction(presenter, item, uri));
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
