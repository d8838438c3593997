/*
 * Contract for asking the user for a writable folder and turning the activity result into that
 * folder.
 */
package app.storage;

import android.content.Intent;

import java.util.Optional;

import java.io.File;

import com.shared.android.core.base.request.PendingRequest;

public interface FolderPicker {
    Optional<File> handleActivityResult(int resultCode, Intent data);

    void requestWrite(PendingRequest activityStarter, int requestCode);

    void setFolderPath(String folderPath);
}
