/*
 * Gives lifecycle observers empty callback bodies to forward to. Each static method takes the
 * observer only to match the callback's shape and does nothing with it. An implementer can
 * delegate to these and override just the events it needs.
 */
package app.mvp.lifecycle;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * The default bodies of ExtendedLifecycleObserver's callbacks, for implementers that forward to them.
 */
public final class LifecycleAwareDefaults {

    /**
     * Holds only static methods and is never instantiated.
     */
    private LifecycleAwareDefaults() {
    }

    public static void onAnyEvent(ExtendedLifecycleObserver observer) {
    }

    public static void onCreate(ExtendedLifecycleObserver observer) {
    }

    public static void onStart(ExtendedLifecycleObserver observer) {
    }

    public static void onResume(ExtendedLifecycleObserver observer) {
    }

    public static void onPause(ExtendedLifecycleObserver observer) {
    }

    public static void onStop(ExtendedLifecycleObserver observer) {
    }

    public static void onDestroy(ExtendedLifecycleObserver observer) {
    }
}
