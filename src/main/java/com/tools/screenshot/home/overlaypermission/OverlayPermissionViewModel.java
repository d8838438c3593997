/*
 * View-model wrapper that implements the same presenter interface and passes every call straight
 * to the wrapped use case. State such as the dismissed flag therefore lives in the use case, not
 * here.
 */
package com.tools.screenshot.home.overlaypermission;

import com.shared.core.lifecycle.subscriber.Subscriber;
import app.common.mvvm.BaseViewModel;
import app.permission.PermissionResultListener;
import app.homescreen.overlaypermission.OverlayPermissionPresenter;

public class OverlayPermissionViewModel extends BaseViewModel implements OverlayPermissionPresenter {
    /**
     * Any OverlayPermissionPresenter can be wrapped, such as OverlayPermissionUseCaseImpl.
     */
    public final OverlayPermissionPresenter useCase;

    public OverlayPermissionViewModel(OverlayPermissionPresenter useCase) {
        this.useCase = useCase;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        useCase.subscribe(subscriber);
    }

    @Override
    public void dismiss() {
        useCase.dismiss();
    }

    @Override
    public void setPermissionResultListener(PermissionResultListener listener) {
        useCase.setPermissionResultListener(listener);
    }

    @Override
    public boolean hasPermission() {
        return useCase.hasPermission();
    }
}
