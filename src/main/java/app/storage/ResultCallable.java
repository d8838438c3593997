package app.storage;

import android.content.Intent;

import java.util.concurrent.Callable;

import app.common.base.mvp.ViewAction;

/**
 * Turns an activity result into an action for the picker's host.
 */
public final class ResultCallable implements Callable {
    public final Intent data;
    public final int resultCode;
    public final SafeFolderPicker picker;

    public ResultCallable(SafeFolderPicker picker, int resultCode, Intent data) {
        this.picker = picker;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Object call() {
        ViewAction result;
        try {
            // An empty result becomes ViewAction.NONE. A folder that cannot be written
            // becomes a FolderErrorAction. Any other exception leaves call().
            result = (ViewAction) picker.delegate.handleActivityResult(this.resultCode, this.data).map(FileWrapperFunction.INSTANCE).orElse(ViewAction.NONE);
        } catch (FolderNotWritableException e) {
            result = new FolderErrorAction(e.folder);
        }
        return result;
    }
}
