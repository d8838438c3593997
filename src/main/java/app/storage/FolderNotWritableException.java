/*
 * An unchecked exception whose message names the folder and which also keeps the File for callers
 * that catch it.
 */
package app.storage;

import java.io.File;

/** The picked folder can neither be written nor created. */
public class FolderNotWritableException extends RuntimeException {

    public final File folder;

    public FolderNotWritableException(File folder) {
        super("Folder not writable: " + folder);
        this.folder = folder;
    }
}
