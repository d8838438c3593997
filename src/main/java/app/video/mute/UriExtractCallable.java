package app.video.mute;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Calls the wrapped extractor directly, not the presenter's extractUri, so the presenter's running
 * check is not re-entered.
 */
public final class UriExtractCallable implements Callable {
    public final UriExtractorPresenter presenter;
    public final Uri uri;

    public UriExtractCallable(UriExtractorPresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        return presenter.extractor.extractUri(uri);
    }
}
