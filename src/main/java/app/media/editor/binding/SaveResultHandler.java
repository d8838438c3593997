/*
 * Continuation that turns the background write's outcome into a presenter command. A non-null
 * result is taken as the saved image's Uri and sent as a SavedImageResult. A null result,
 * including one from a faulted task, sends a SaveFailedResult.
 */
package app.media.editor.binding;

import android.net.Uri;

import app.common.mvvm.BaseViewModel;

public final class SaveResultHandler implements bolts.Continuation {
    public final SaveResultCallback callback;

    public SaveResultHandler(SaveResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object then(bolts.Task task) {
        if (task.getResult() != null) {
            Uri uri = (Uri) task.getResult();
            BaseViewModel viewModel = ((PresenterResultCallback) callback).presenter;
            SavedImageResult result = new SavedImageResult(uri);
            viewModel.commands.send(result);
        } else {
            task.getError();
            BaseViewModel viewModel = ((PresenterResultCallback) callback).presenter;
            SaveFailedResult failure = new SaveFailedResult();
            viewModel.commands.send(failure);
        }
        return null;
    }
}
