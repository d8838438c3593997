/*
 * A view action that restarts the folder pick on a PickerHost, using the host's own pending
 * request and request code.
 */
package app.storage;

import app.common.base.mvp.ViewAction;

public class RetryAction implements ViewAction {
    public static RetryAction INSTANCE = new RetryAction();

    @Override
    public void applyTo(Object obj) {
        PickerHost pickerHost = (PickerHost) obj;
        pickerHost.getPicker().requestWrite(pickerHost.getPendingRequest(), pickerHost.getRequestCode());
    }
}
