/*
 * Holds the SafeFolderPicker it reports to; only a granted result produces anything,
 * RetryAction.INSTANCE on picker.actions, while a denied result sends no action and logs nothing.
 */
package app.storage;

import core.permission.PermissionCallback;
import core.permission.PermissionResult;

/**
 * Callback for the write-storage permission request that SafeFolderPicker builds.
 */
public final class WritePermissionListener implements PermissionCallback {
    public final SafeFolderPicker picker;

    public WritePermissionListener(SafeFolderPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onPermissionResult(PermissionResult permissionResult) {
        // Once the permission is granted, the write request is retried.
        if (permissionResult.isGranted()) {
            picker.actions.send(RetryAction.INSTANCE);
        }
    }
}
