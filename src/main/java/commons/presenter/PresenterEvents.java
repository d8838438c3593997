/*
 * Static no-op handlers, one per screenshot event, each taking the listener as its first argument;
 * calling them has no effect.
 */
package commons.presenter;

import android.graphics.Bitmap;

/**
 * The default (empty) reactions of a PresenterListener.
 */
public final class PresenterEvents {
    public static void onCaptureStarted(PresenterListener listener) {
    }

    public static void onCaptured(PresenterListener listener, Bitmap bitmap) {
    }

    public static void onCaptureFailed(PresenterListener listener, Throwable error) {
    }
}
