package app.storage;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

import core.launcher.ActivityStarter;
import core.permission.PermissionRequest;
import core.viewmodel.ActionVisitor;

/**
 * Receives picker actions and supplies the preference, picker, starter and request code that a
 * write retry needs.
 */
public interface PickerHost {
    AbsoluteFolderPathPreference getPreference();

    SafeFolderPicker getPicker();

    ActivityStarter getPendingRequest();

    int getRequestCode();

    ActionVisitor getRepository();

    void onRefresh();

    void setFolder(File file);

    void setState(PermissionRequest permissionRequest);
}
