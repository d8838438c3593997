/*
 * View action that tells the slider view a delete failed, by calling onMediaActionFailed with the
 * delete failure message resource.
 */
package app.media.slider;

import android.net.Uri;

import com.tools.screenshot.R;

import app.common.base.mvp.ViewAction;

/** Tells the slider that deleting the media failed. */
public final class DeleteFailedAcceptor implements ViewAction<MediaSliderView> {

    public final Uri uri;

    public DeleteFailedAcceptor(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void applyTo(MediaSliderView view) {
        view.onMediaActionFailed(R.string.delete_media_failed_message);
    }
}
