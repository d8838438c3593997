package app.media.editor.binding;

import android.net.Uri;

import app.common.mvvm.BaseViewModel;

public final class SaveResultHandler implements d.d_2 {
    public final SaveResultCallback presenter;

    public SaveResultHandler(SaveResultCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * A non-null result is the saved URI. A null result posts a failure command instead.
     */
    @Override
    public final Object a(d.h_2 task) {
        SaveResultCallback callback = presenter;
        if (task.f() != null) {
            Uri uri = (Uri) task.f();
            // The callback must be a PresenterResultCallback for this cast to succeed.
            BaseViewModel viewModel = ((PresenterResultCallback) callback).presenter;
            SavedImageResult result = new SavedImageResult(uri);
            viewModel.commands.send(result);
        } else {
            task.e();
            BaseViewModel viewModel = ((PresenterResultCallback) callback).presenter;
            SaveFailedResult failure = new SaveFailedResult();
            viewModel.commands.send(failure);
        }
        return null;
    }
}
