/*
 * Static no-op bodies for each LifecycleListener event, each taking the listener as its first
 * argument so an implementation can delegate to them. Calling any of them has no effect, and the
 * error, tick seconds and listener are all ignored.
 */
package commons.android.recorder;

import commons.recorder.LifecycleListener;

/**
 * The default (empty) reactions of a LifecycleListener to the recorder's own events.
 */
public final class LifecycleListenerDefaults {
    public static void onStartFailed(LifecycleListener listener, Throwable error) {}
    public static void onPauseFailed(LifecycleListener listener, Throwable error) {}
    public static void onResumeFailed(LifecycleListener listener, Throwable error) {}
    public static void onReleaseFailed(LifecycleListener listener, Throwable error) {}
    public static void onRecordingError(LifecycleListener listener, Throwable error) {}
    public static void onTick(LifecycleListener listener, long seconds) {}
    public static void onCreate(LifecycleListener listener) {}
    public static void onDestroy(LifecycleListener listener) {}
    public static void onDetach(LifecycleListener listener) {}
}
