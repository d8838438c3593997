/*
 * Consumer that turns an elapsed time in seconds into the chronometer settings of a notification
 * builder.
 */
package app.capture.notification;

import androidx.core.app.NotificationCompat;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Shows the elapsed recording time (seconds) as a running chronometer.
 */
public final class NotificationTimerApplier implements Consumer<Long> {
    public final NotificationCompat.Builder builder;

    public NotificationTimerApplier(CaptureNotificationFactory factory, CaptureService service, NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Long elapsed) {
        // The start time is set to the past so that the chronometer counts from the elapsed time;
        // for example, 90 s gives when = now − 90000 ms, and it shows 1:30.
        builder.setWhen(System.currentTimeMillis() - elapsed * 1000L).setShowWhen(true).setUsesChronometer(true);
    }
}
