package app.storage;

import android.content.Intent;

import java.util.concurrent.Callable;

import app.common.base.mvp.ViewAction;

/**
 * Turns an activity result into an action for the picker's host.
 */
public final class ResultCallable implements Callable {
    public final Intent data;
    public final int requestCode;
    public final SafeFolderPicker picker;

    public ResultCallable(SafeFolderPicker safeFolderPicker, int i, Intent intent) {
        this.picker = safeFolderPicker;
        this.requestCode = i;
        this.data = intent;
    }

    @Override
    public final Object call() {
        SafeFolderPicker safeFolderPicker = this.picker;
        ViewAction result;
        try {
            // An empty result becomes ViewAction.NONE. A folder that cannot be written
            // becomes a FolderErrorAction. Any other exception leaves call().
            result = (ViewAction) safeFolderPicker.delegate.handleActivityResult(this.requestCode, this.data).map(FileWrapperFunction.INSTANCE).orElse(ViewAction.NONE);
        } catch (FolderNotWritableException e) {
            result = new FolderErrorAction(e.folder);
        }
        return result;
    }
}
