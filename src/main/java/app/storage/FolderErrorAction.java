/*
 * Carries the unusable folder; applyTo casts its host to PickerHost and hands that folder to
 * onFolderNotWritable.
 */
package app.storage;

import java.io.File;

import app.common.base.mvp.ViewAction;

/** Tells the picker's host that the picked folder cannot be used. */
public class FolderErrorAction implements ViewAction {

    public final File folder;

    public FolderErrorAction(File folder) {
        this.folder = folder;
    }

    @Override
    public void applyTo(Object host) {
        ((PickerHost) host).onFolderNotWritable(folder);
    }
}
