/*
 * Contract for an overlay-permission presenter that is both a lifecycle observer and a base
 * component. Implementers supply dismiss, hasPermission and the result-listener setter, while
 * every lifecycle callback defaults to a hand-off of this to OverlayPermissionLifecycleDefaults.
 */
package app.homescreen.overlaypermission;

import app.permission.PermissionResultListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lib.android.base.BaseComponent;
import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public interface OverlayPermissionPresenter extends ExtendedLifecycleObserver, BaseComponent {
    void dismiss();

    boolean hasPermission();

    /**
     * An implementation that overrides one of these defaults replaces the delegation and must call
     * it itself to keep the shared behaviour.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { OverlayPermissionLifecycleDefaults.onAnyEvent(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { OverlayPermissionLifecycleDefaults.onCreate(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { OverlayPermissionLifecycleDefaults.onDestroy(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { OverlayPermissionLifecycleDefaults.onPause(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { OverlayPermissionLifecycleDefaults.onResume(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { OverlayPermissionLifecycleDefaults.onStart(this); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { OverlayPermissionLifecycleDefaults.onStop(this); }

    /**
     * An interface holds no instance state, so each implementer keeps the listener passed here.
     */
    void setPermissionResultListener(PermissionResultListener permissionResultListener);
}
