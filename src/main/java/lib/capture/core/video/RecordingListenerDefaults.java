/*
 * Static no-op handlers, one for each RecordingListener event, that an implementation can call to
 * take the default reaction. Each ignores its arguments and returns at once. A change to one here
 * changes every listener that delegates to it.
 */
package lib.capture.core.video;

/**
 * The default (empty) reactions of a RecordingListener.
 */
public final class RecordingListenerDefaults {
    public static void onStartFailed(RecordingListener listener, Throwable error) {}
    public static void onError(RecordingListener listener, Throwable error) {}
    public static void onStopFailed(RecordingListener listener, Throwable error) {}
    public static void onPauseFailed(RecordingListener listener, Throwable error) {}
    public static void onResumeFailed(RecordingListener listener, Throwable error) {}
    public static void onRecorded(RecordingListener listener, RecordingResult result) {}
    public static void onPaused(RecordingListener listener) {}
    public static void onResumed(RecordingListener listener) {}
    public static void onStopped(RecordingListener listener) {}
    public static void onProgress(RecordingListener listener, long seconds) {}
}
