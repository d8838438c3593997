package app.mvp.lifecycle;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * The default bodies of ExtendedLifecycleObserver's callbacks, for implementers that forward to them.
 */
public final class LifecycleAwareDefaults {

    private LifecycleAwareDefaults() {
    }

    public static void $default$onAnyEvent(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onCreate(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onStart(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onResume(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onPause(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onStop(ExtendedLifecycleObserver observer) {
    }

    public static void $default$onDestroy(ExtendedLifecycleObserver observer) {
    }
}
