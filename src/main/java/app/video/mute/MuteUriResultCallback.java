/*
 * A continuation for a mute task that posts a show result event with the output uri, or a no
 * result event when the helper yields null.
 */
package app.video.mute;

import android.net.Uri;

import lib.common.ViewUtils;

public final class MuteUriResultCallback implements bolts.Continuation {
    public final MuteVideoPresenter presenter;

    public MuteUriResultCallback(MuteVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(bolts.Task task) {
        Uri uri = (Uri) ViewUtils.resultOrNull(task);
        if (uri != null) {
            presenter.events.post(new ShowVideoResultAction(uri));
        } else {
            presenter.events.post(new ShowNoResultAction());
        }

        // The outcome travels only through the posted events; the continuation's own result is
        // null.
        return null;
    }
}
