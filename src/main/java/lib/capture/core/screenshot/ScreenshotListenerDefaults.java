/*
 * Routes a screenshot listener's capture-started and error reactions to the matching
 * PresenterEvents helpers, passing the arguments on unchanged.
 */
package lib.capture.core.screenshot;

import commons.presenter.PresenterEvents;

public final class ScreenshotListenerDefaults {
    public static void onCaptureStarted(ScreenshotListener listener) {
        PresenterEvents.onCaptureStarted(listener);
    }

    public static void onError(ScreenshotListener listener, Throwable error) {
        PresenterEvents.onCaptureFailed(listener, error);
    }
}
