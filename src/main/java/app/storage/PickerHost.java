/*
 * What folder-picking view actions act on: the path preference, the picker, what is needed to
 * restart a pick, the lifecycle owner and the failure callbacks.
 */
package app.storage;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

import com.shared.android.core.base.request.PendingRequest;
import core.permission.PermissionRequest;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

public interface PickerHost {
    AbsoluteFolderPathPreference getPreference();

    SafeFolderPicker getPicker();

    PendingRequest getPendingRequest();

    /**
     * RetryAction pairs this code with getPendingRequest to start the pick again.
     */
    int getRequestCode();

    ILifeCycleOwner getOwner();

    void onPickFailed();

    void onFolderNotWritable(File file);

    void requestPermission(PermissionRequest permissionRequest);
}
