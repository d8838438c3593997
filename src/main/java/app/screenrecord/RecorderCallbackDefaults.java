/*
 * Static default for RecorderCallback.onError; it passes callback and error on to
 * NoOpErrorHandler.handle and does nothing itself.
 */
package app.screenrecord;

/**
 * The default reactions of a ScreenRecorderFactory.RecorderCallback.
 */
public final class RecorderCallbackDefaults {
    public static void onError(ScreenRecorderFactory.RecorderCallback callback, Throwable error) {
        NoOpErrorHandler.handle(callback, error);
    }
}
