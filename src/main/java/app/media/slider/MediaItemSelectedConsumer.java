/*
 * Reacts to a selected slide by running MediaItemSelectedCallable with the fragment's view model
 * on a background thread, with no continuation chained to the task.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;

public final class MediaItemSelectedConsumer implements Consumer {

  public final MediaSliderFragment fragment;

  public MediaItemSelectedConsumer(MediaSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Slide item = (Slide) obj;
    // The view model is read from the fragment on every call, so it must be set before the first
    // selection or requireNonNull throws.
    MediaSliderViewModel viewModel = this.fragment.viewModel;
    Objects.requireNonNull(viewModel);
    bolts.Task.callInBackground(new MediaItemSelectedCallable(viewModel, item));
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
