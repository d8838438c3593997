/*
 * Static no-op counterparts of LifecycleListener's events. Each takes the listener first, plus the
 * event's argument when it has one, and none of them calls the listener or does anything.
 */
package commons.recorder;

import commons.android.recorder.RecordingFile;

/**
 * The default (empty) reactions of a LifecycleListener.
 */
public final class LifecycleEvents {
    public static void onRecordingStarted(LifecycleListener listener) {}
    public static void onRecordingPaused(LifecycleListener listener) {}
    public static void onRecordingResumed(LifecycleListener listener) {}
    public static void onRecordingTick(LifecycleListener listener, long seconds) {}
    /**
     * The stop handler carries the finished RecordingFile; the failure handlers below carry the
     * Throwable.
     */
    public static void onRecordingStopped(LifecycleListener listener, RecordingFile file) {}
    public static void onRecordingFailed(LifecycleListener listener, Throwable error) {}
    public static void onStartFailed(LifecycleListener listener, Throwable error) {}
    public static void onPauseFailed(LifecycleListener listener, Throwable error) {}
    public static void onResumeFailed(LifecycleListener listener, Throwable error) {}
    public static void onStopFailed(LifecycleListener listener, Throwable error) {}
    /**
     * Short aliases for started, paused, stopped, failed and the file event, matching
     * LifecycleListener's alternate names.
     */
    public static void onStarted(LifecycleListener listener) {}
    public static void onPaused(LifecycleListener listener) {}
    public static void onStopped(LifecycleListener listener) {}
    public static void onFailed(LifecycleListener listener, Throwable error) {}
    public static void onEvent(LifecycleListener listener, RecordingFile file) {}
}
