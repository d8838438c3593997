/*
 * Each capture-service state implements this set of requests: pause toggling, shake, stop, screen
 * off, screenshots and recording start; the method string tells where a request came from.
 */
package app.capture.event;

/**
 * What the capture service's states do on each request; ServiceState answers for the idle case.
 */
public interface ServiceEventTarget {
    void onTogglePause(String method);

    void onShake();

    void onStopRequested(String method);

    void onScreenOff();

    void onScreenshotTaken(long delay, String method);

    void startRecording(String method);

    /**
     * A screenshot request is logged; states that hold a projection take it.
     */
    default void takeScreenshot(long delay, String method) {
        // By default a screenshot request only becomes onScreenshotTaken with the same delay and
        // method.
        onScreenshotTaken(delay, method);
    }
}
