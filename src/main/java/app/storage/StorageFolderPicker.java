/*
 * Picks a folder with the document tree picker, resolves the returned URI to a filesystem path and
 * makes sure that directory exists and can be written.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

import java.io.File;

import com.shared.android.core.base.request.PendingRequest;
import core.permission.PermissionItem;
import core.picker.DocumentTreePicker;
import core.picker.ResultPicker;
import app.library.android.commons.support.preferences.AppPreferences;
import core.uri.UriPathResolver;

public class StorageFolderPicker implements FolderPicker {
    public final Context context;
    public final ResultPicker<Uri> treePicker;
    public final UriPathResolver pathResolver;
    public final AppPreferences preferences;
    /**
     * This is set through setFolderPath, and while it is null DirectoryCreator does not save the
     * picked folder.
     */
    public String folderPath;

    public StorageFolderPicker(Context context,
                               DocumentTreePicker documentTreePicker,
                               UriPathResolver uriPathResolver,
                               AppPreferences appPreferences) {
        this.context = context;
        this.treePicker = documentTreePicker;
        this.pathResolver = uriPathResolver;
        this.preferences = appPreferences;
    }

    @Override
    public void requestWrite(PendingRequest activityStarter, int requestCode) {
        // Launches the tree picker only while write storage permission is not denied; otherwise it
        // throws SecurityException, which SafeFolderPicker turns into a permission request.
        if (!PermissionItem.writeStorage().isDenied(this.context)) {
            activityStarter.startForResult(this.treePicker.createIntent(), requestCode);
            return;
        }
        throw new SecurityException("Missing write permission");
    }

    @Override
    public Optional<File> handleActivityResult(int resultCode, Intent data) {
        // The result is empty when parseResult yields no URI, and an UnsupportedUriException from
        // UriResolver or a FolderNotWritableException from DirectoryCreator leaves this method
        // uncaught.
        return this.treePicker.parseResult(resultCode, data)
                .map(new UriResolver(this))
                .map(new DirectoryCreator(this));
    }

    @Override
    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }
}
