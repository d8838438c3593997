package app.homescreen.overlaypermission;

import app.permission.PermissionResultListener;

import c.q.Lifecycle;
import c.q.OnLifecycleEvent;

import lib.android.base.BaseComponent;
import lib.android.lifecycle.LifecycleAware;

public interface OverlayPermissionPresenter extends LifecycleAware, BaseComponent {
    void dismiss();

    boolean hasPermission();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Receives the result of the overlay permission request.
     */
    void setPermissionResultListener(PermissionResultListener permissionResultListener);
}
