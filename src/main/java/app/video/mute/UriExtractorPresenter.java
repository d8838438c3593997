package app.video.mute;

import android.net.Uri;

import app.common.mvvm.BaseViewModel;

public class UriExtractorPresenter extends BaseViewModel implements UriExtractor {
    public final UriExtractor extractor;

    public UriExtractorPresenter(UriExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean isRunning() {
        return extractor.isRunning();
    }

    @Override
    public Uri extractUri(Uri from) {
        // While a run is active the request is dropped. Both paths return null, and the result
        // reaches the view only as a posted action.
        if (this.extractor.isRunning()) {
            return null;
        } else {
            bolts.Task.callInBackground(new UriExtractCallable(this, from)).continueWith(new MuteUriResultCallback(this));
            return null;
        }
    }
}
