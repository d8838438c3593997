/*
 * Background job that deletes the uri through the presenter's MediaRepository.
 */
package app.media.slider;

import android.net.Uri;

import java.util.concurrent.Callable;

/** Deletes the media's MediaStore entry; true when it was deleted. */
public final class DeleteMediaCallable implements Callable<Boolean> {

    public final MediaSliderPresenter presenter;
    public final Uri uri;

    public DeleteMediaCallable(MediaSliderPresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    @Override
    public Boolean call() {
        // Any positive count of deleted rows gives true; a count of zero gives false.
        return presenter.mediaRepository.delete(uri) > 0;
    }
}
