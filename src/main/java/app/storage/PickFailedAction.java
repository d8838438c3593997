/*
 * applyTo casts its argument to PickerHost and calls onPickFailed, so a host of any other type
 * throws ClassCastException.
 */
package app.storage;

import app.common.base.mvp.ViewAction;

/**
 * Stateless shared action that tells a PickerHost the pick failed.
 */
public class PickFailedAction implements ViewAction {
    public static PickFailedAction INSTANCE = new PickFailedAction();

    @Override
    public void applyTo(Object obj) {
        ((PickerHost) obj).onPickFailed();
    }
}
