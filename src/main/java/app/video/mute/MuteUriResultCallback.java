package app.video.mute;

import android.net.Uri;

import lib.common.ViewUtils;

/**
 * A null result, whatever its cause, posts ShowNoResultAction. Otherwise ShowVideoResultAction
 * carries the uri. This method always returns null.
 */
public final class MuteUriResultCallback implements d.d_2 {
    public final UriExtractorPresenter presenter;

    public MuteUriResultCallback(UriExtractorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        UriExtractorPresenter presenter = this.presenter;
        Uri uri = (Uri) ViewUtils.resultOrNull(task);
        if (uri != null) {
            presenter.events.post(new ShowVideoResultAction(uri));
        } else {
            presenter.events.post(new ShowNoResultAction());
        }

        return null;
    }
}
