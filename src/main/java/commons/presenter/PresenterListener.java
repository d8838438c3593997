/*
 * All callbacks default to no-ops. ScreenshotTaker calls them in order: started, then the bitmap
 * or the error, then finished.
 */
package commons.presenter;

import android.graphics.Bitmap;

/**
 * Observer of a screenshot: started, the captured image or the error, then finished.
 */
public interface PresenterListener {
    default void onCaptureStarted() {
    }

    default void onScreenshotCaptured(Bitmap bitmap) {
    }

    default void onError(Throwable error) {
    }

    default void onCaptureFinished() {
    }
}
