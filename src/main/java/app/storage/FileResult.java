/*
 * A view action that stores the picked folder's absolute path in a PickerHost's preference; any
 * other target fails the cast.
 */
package app.storage;

import java.io.File;

import app.common.base.mvp.ViewAction;

public class FileResult implements ViewAction {
    public final File file;

    public FileResult(File file) {
        this.file = file;
    }

    @Override
    public void applyTo(Object obj) {
        PickerHost pickerHost = (PickerHost) obj;
        pickerHost.getPreference().setPath(file.getAbsolutePath());
    }
}
