/*
 * Wraps a delete request as a Callable for an executor; call forwards the list to the view model's
 * delegate and returns whatever collection it reports.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the uris through the view model's deletor, off the main thread; the result is the
 * uris that were deleted.
 */
public final class DeleteMediaTask implements Callable<Collection<Uri>> {

    public final DeleteMediaViewModel viewModel;
    public final List<Uri> uris;

    public DeleteMediaTask(DeleteMediaViewModel viewModel, List<Uri> uris) {
        this.viewModel = viewModel;
        this.uris = uris;
    }

    @Override
    public Collection<Uri> call() {
        // The list is read when call runs, not when the task is made, so changes made to it in
        // between are seen.
        return viewModel.delegate.deleteMedia(uris);
    }
}
