/*
 * A view model that wraps a FolderPicker so that permission failures and results arrive as actions
 * instead of exceptions or return values.
 */
package app.storage;

import android.content.Intent;

import java.util.Optional;

import java.io.File;

import com.shared.android.core.base.request.PendingRequest;
import core.permission.PermissionItem;
import core.permission.PermissionRequest;
import app.common.mvvm.BaseViewModel;

public class SafeFolderPicker extends BaseViewModel implements FolderPicker {
    public final FolderPicker delegate;

    public SafeFolderPicker(FolderPicker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void requestWrite(PendingRequest activityStarter, int requestCode) {
        try {
            this.delegate.requestWrite(activityStarter, requestCode);
        } catch (SecurityException unused) {
            PermissionRequest.Builder builder = PermissionRequest.builder();
            builder.permissions.add(PermissionItem.writeStorage());
            builder.callback = new WritePermissionListener(this);
            builder.requestCode = 206;
            this.actions.send(new PermissionRequestAction(builder));
        }
    }

    @Override
    public Optional<File> handleActivityResult(int resultCode, Intent data) {
        // The result is delivered later through the actions stream.
        bolts.Task.callInBackground(new ResultCallable(this, resultCode, data)).continueWith(new ResultHandler(this));
        // The return value is always empty, even for a successful pick, so callers must not use
        // it; the outcome of the background task goes to a ResultHandler for this picker.
        return Optional.empty();
    }

    @Override
    public void setFolderPath(String folderPath) {
        this.delegate.setFolderPath(folderPath);
    }
}
