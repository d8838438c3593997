/*
 * Carries a pending delete through the storage permission request: it holds the uris and the
 * callback until onResult, then either passes the list to the callback or logs how many uris were
 * kept.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import app.media.delete.binding.DeleteMediaPresenter;
import app.permission.PermissionNavigator;

import java.util.function.Consumer;

import java.util.List;

/**
 * Once the storage permission is granted, hands the uris to delete on to the callback.
 */
public final class PermissionGrantedAction implements PermissionNavigator {

    public final DeleteMediaPresenter presenter;
    public final Consumer<List<Uri>> callback;
    public final List<Uri> uris;

    public PermissionGrantedAction(DeleteMediaPresenter presenter, Consumer<List<Uri>> callback, List<Uri> uris) {
        this.presenter = presenter;
        this.callback = callback;
        this.uris = uris;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            callback.accept(uris);
        } else {
            // On denial nothing is deleted and the callback is never called.
            timber.log.Timber.i("storage permission denied, %d uris kept", uris.size());
        }
    }
}
