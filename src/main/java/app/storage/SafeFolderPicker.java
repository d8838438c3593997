package app.storage;

import android.content.Intent;

import j$.util.Optional;

import java.io.File;

import com.shared.android.core.base.request.PendingRequest;
import core.permission.PermissionItem;
import core.permission.PermissionRequest;
import app.common.mvvm.BaseViewModel;

/**
 * Wraps a FolderPicker so that a missing permission becomes a permission request, and results
 * arrive as actions instead of return values.
 */
public class SafeFolderPicker extends BaseViewModel implements FolderPicker {
    public final FolderPicker delegate;

    public SafeFolderPicker(FolderPicker folderPicker) {
        this.delegate = folderPicker;
    }

    @Override
    public void requestWrite(PendingRequest activityStarter, int i) {
        try {
            this.delegate.requestWrite(activityStarter, i);
        } catch (SecurityException unused) {
            PermissionRequest.Builder builder = PermissionRequest.builder();
            builder.permissions.add(PermissionItem.writeStorage());
            builder.callback = new ErrorStateListener(this);
            builder.requestCode = 206;
            this.actions.i(new ErrorReporter(builder));
        }
    }

    @Override
    public Optional<File> handleActivityResult(int i, Intent intent) {
        // The result is delivered later through the actions stream.
        d.h_2.c(new ResultCallable(this, i, intent)).d(new ResultHandler(this));
        return Optional.empty();
    }

    @Override
    public void setFolderPath(String str) {
        this.delegate.setFolderPath(str);
    }
}
