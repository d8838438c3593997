/*
 * Continuation run after the deletable check for one uri finishes; on a yes it asks every listener
 * of the view model to show that uri.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import lib.common.ViewUtils;

/**
 * Tells the listeners to show the media when it can be deleted (a failed check counts as no).
 */
public final class IsDeletableCallback implements bolts.Continuation {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public IsDeletableCallback(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Object then(bolts.Task task) {
        // Comparing against Boolean.TRUE makes a null result skip the listeners just as false
        // does.
        if (Boolean.TRUE.equals(ViewUtils.getResult(task))) {
            viewModel.forEachListener(listener -> listener.showMedia(uri));
        }
        return null;
    }
}
