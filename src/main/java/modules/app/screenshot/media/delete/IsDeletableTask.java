/*
 * Wraps one deletable check as a Callable: call asks the view model's delegate about the uri and
 * returns its answer unchanged, null included.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.concurrent.Callable;

public final class IsDeletableTask implements Callable<Boolean> {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public IsDeletableTask(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Boolean call() {
        return viewModel.delegate.isDeletable(uri);
    }
}
