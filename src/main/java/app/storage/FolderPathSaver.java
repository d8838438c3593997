/*
 * Folder and picker are fixed at construction while the key arrives only in accept, so one saver
 * writes the same absolute path under whatever key it is given.
 */
package app.storage;

import java.io.File;

import java.util.function.Consumer;

/** Stores the picked folder's absolute path under the picker's preference key. */
public final class FolderPathSaver implements Consumer<String> {

    public final StorageFolderPicker picker;
    public final File folder;

    public FolderPathSaver(StorageFolderPicker picker, File folder) {
        this.picker = picker;
        this.folder = folder;
    }

    @Override
    public void accept(String key) {
        picker.preferences.putString(key, folder.getAbsolutePath());
    }
}
