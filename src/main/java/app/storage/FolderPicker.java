package app.storage;

import android.content.Intent;

import j$.util.Optional;

import java.io.File;

import core.launcher.ActivityStarter;

public interface FolderPicker {
    /**
     * An empty Optional means no folder is returned synchronously.
     */
    Optional<File> handleActivityResult(int i, Intent intent);

    void requestWrite(ActivityStarter activityStarter, int i);

    void setFolderPath(String str);
}
