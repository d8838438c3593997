package app.storage;

import core.viewmodel.LifecycleObserver;

public class RetryAction implements LifecycleObserver {
    public static RetryAction INSTANCE = new RetryAction();

    @Override
    public void applyTo(Object obj) {
        PickerHost pickerHost = (PickerHost) obj;
        pickerHost.getPicker().requestWrite(pickerHost.getPendingRequest(), pickerHost.getRequestCode());
    }
}
