package app.storage;

import core.viewmodel.LifecycleObserver;

/**
 * Stateless shared action that asks a PickerHost to refresh.
 */
public class RefreshAction implements LifecycleObserver {
    public static RefreshAction INSTANCE = new RefreshAction();

    @Override
    public void applyTo(Object obj) {
        ((PickerHost) obj).onRefresh();
    }
}
