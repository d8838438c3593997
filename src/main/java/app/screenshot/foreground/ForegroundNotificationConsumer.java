/*
 * Puts a service in the foreground with a notification built by the wrapped function, either
 * default or timed.
 */
package app.screenshot.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Keeps the service in the foreground with the notification the function builds for it.
 */
public final class ForegroundNotificationConsumer implements Consumer<CaptureService> {
    /**
     * Fixed id, so repeated calls replace the same notification instead of adding another one.
     */
    public static final int NOTIFICATION_ID = 100;

    public final Function<CaptureService, Notification> function;

    public ForegroundNotificationConsumer(Function<CaptureService, Notification> function) {
        this.function = function;
    }

    @Override
    public void accept(CaptureService service) {
        // The function runs first; if it throws, startForeground is not called.
        service.startForeground(NOTIFICATION_ID, function.apply(service));
    }
}
