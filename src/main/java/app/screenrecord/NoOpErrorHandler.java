package app.screenrecord;

/**
 * Stateless holder for the default recorder-callback error handling.
 */
public final class NoOpErrorHandler {
    // Default error handling for a recorder callback: the error is ignored.
    public static void handle(ScreenRecorderFactory.RecorderCallback recorderCallback, Throwable error) {
    }
}
