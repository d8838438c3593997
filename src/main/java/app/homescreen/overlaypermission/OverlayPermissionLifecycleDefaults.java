/*
 * Static bodies for OverlayPermissionPresenter's default lifecycle methods. Each of the seven
 * handlers, one per event from ON_ANY to ON_STOP, passes the presenter unchanged to the same-named
 * LifecycleAwareDefaults method. The interface defaults stay one-line delegations, so shared
 * lifecycle behaviour is changed in LifecycleAwareDefaults rather than here.
 */
package app.homescreen.overlaypermission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.lifecycle.LifecycleAwareDefaults;

public final class OverlayPermissionLifecycleDefaults {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onAnyEvent(overlayPermissionPresenter);
    }

    /**
     * Each annotation matches the event on the interface method that calls it, so a handler and
     * its caller must be changed together.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onCreate(overlayPermissionPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onDestroy(overlayPermissionPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onPause(overlayPermissionPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onResume(overlayPermissionPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onStart(overlayPermissionPresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(OverlayPermissionPresenter overlayPermissionPresenter) {
        LifecycleAwareDefaults.onStop(overlayPermissionPresenter);
    }
}
