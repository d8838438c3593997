package app.storage;

import app.common.base.mvp.ViewAction;

/**
 * Stateless shared action that asks a PickerHost to refresh.
 */
public class RefreshAction implements ViewAction {
    public static RefreshAction INSTANCE = new RefreshAction();

    @Override
    public void applyTo(Object obj) {
        ((PickerHost) obj).onRefresh();
    }
}
