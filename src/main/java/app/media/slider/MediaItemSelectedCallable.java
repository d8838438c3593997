/*
 * Callable that records a slide as the view model's selection and returns null, as Void requires.
 * A later loadMedia on the capture path starts at that uri.
 */
package app.media.slider;

import java.util.concurrent.Callable;

/** Remembers the selected item, off the main thread. */
public final class MediaItemSelectedCallable implements Callable<Void> {

    public final MediaSliderViewModel viewModel;
    public final Slide item;

    public MediaItemSelectedCallable(MediaSliderViewModel viewModel, Slide item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Void call() {
        viewModel.setSelectedMedia(item);
        return null;
    }
}
