package app.homescreen.overlaypermission;

import app.permission.PermissionResultListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lib.android.base.BaseComponent;
import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public interface OverlayPermissionPresenter extends ExtendedLifecycleObserver, BaseComponent {
    void dismiss();

    boolean hasPermission();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { OverlayPermissionLifecycleDefaults.$default$onAnyEvent(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { OverlayPermissionLifecycleDefaults.$default$onCreate(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { OverlayPermissionLifecycleDefaults.$default$onDestroy(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { OverlayPermissionLifecycleDefaults.$default$onPause(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { OverlayPermissionLifecycleDefaults.$default$onResume(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { OverlayPermissionLifecycleDefaults.$default$onStart(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { OverlayPermissionLifecycleDefaults.$default$onStop(this); }

    /**
     * Receives the result of the overlay permission request.
     */
    void setPermissionResultListener(PermissionResultListener permissionResultListener);
}
