/*
 * Stateless function that builds the service's current notification.
 */
package app.screenshot.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

/**
 * The current state's notification, without the recording time.
 */
public final class DefaultNotificationFunction implements Function<CaptureService, Notification> {
    public static final DefaultNotificationFunction instance = new DefaultNotificationFunction();

    @Override
    public Notification apply(CaptureService service) {
        // A fresh notification factory is made from the state on each call, so the notification
        // reflects the state at call time.
        return service.serviceState.createNotificationFactory().createNotification();
    }
}
