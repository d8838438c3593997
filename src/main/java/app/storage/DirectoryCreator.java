/*
 * Turns a resolved path string into a usable directory File, creating the directory when it is
 * missing, and records it through FolderPathSaver when the picker has a folder path set.
 */
package app.storage;

import java.util.Optional;
import java.util.function.Function;

import java.io.File;

public final class DirectoryCreator implements Function {
    public final StorageFolderPicker picker;

    public DirectoryCreator(StorageFolderPicker picker) {
        this.picker = picker;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        File file = new File((String) obj);
        // An existing folder must be writable; a missing one must be creatable.
        if (!file.exists() ? file.mkdirs() : file.canWrite()) {
            // This is skipped when the picker's folderPath is null, and the file is still
            // returned.
            Optional.ofNullable(picker.folderPath).ifPresent(new FolderPathSaver(picker, file));
            return file;
        }
        // ResultCallable catches this and reports the folder through a FolderErrorAction.
        throw new FolderNotWritableException(file);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
