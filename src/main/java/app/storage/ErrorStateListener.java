package app.storage;

import core.permission.PermissionCallback;
import core.permission.PermissionResult;
import app.common.mvvm.BaseViewModel;

/**
 * Callback for the write-storage permission request that SafeFolderPicker builds.
 */
public final class ErrorStateListener implements PermissionCallback {
    public final SafeFolderPicker holder;

    public ErrorStateListener(SafeFolderPicker safeFolderPicker) {
        this.holder = safeFolderPicker;
    }

    @Override
    public final void onPermissionResult(PermissionResult permissionResult) {
        BaseViewModel baseViewModel = this.holder;
        // Once the permission is granted, the write request is retried.
        if (permissionResult.isGranted()) {
            baseViewModel.actions.i(RetryAction.INSTANCE);
        }
    }
}
