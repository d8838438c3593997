/*
 * Builds the state's timed notification for one fixed time value.
 */
package app.screenshot.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

/**
 * The current state's notification showing the recording time.
 */
public final class TimedNotificationFunction implements Function<CaptureService, Notification> {
    /**
     * Final and captured at construction, so a changing time needs a new function for each update.
     */
    public final long time;

    public TimedNotificationFunction(long time) {
        this.time = time;
    }

    @Override
    public Notification apply(CaptureService service) {
        // As with the default function, a new factory is made from the state on each call.
        return service.serviceState.createNotificationFactory().createTimedNotification(time);
    }
}
