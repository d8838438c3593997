/*
 * The body of a task that asks the presenter's loader for a saved frame uri within the timeout. It
 * returns that uri, or throws a runtime exception naming the timeout and unit when the loader
 * gives back an empty result.
 */
package app.media.video.frames;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FrameUriCallable implements Callable {
    public final FramePresenter presenter;
    public final long timeout;
    public final TimeUnit unit;

    public FrameUriCallable(FramePresenter presenter, long timeout, TimeUnit unit) {
        this.presenter = presenter;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object call() {
        Optional<Uri> optional = presenter.loader.loadFrame(timeout, unit);
        // typed so that orElseThrow only throws an unchecked exception
        Supplier<RuntimeException> supplier = new FrameExtractErrorSupplier(timeout, unit);
        return optional.orElseThrow(supplier);
    }
}
