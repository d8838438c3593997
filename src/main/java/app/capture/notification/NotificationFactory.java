/*
 * Factory for the foreground notification, either plain or showing a recording time.
 */
package app.capture.notification;

import android.app.Notification;

/**
 * Builds the capture service's foreground notification, with or without the recording time.
 */
public interface NotificationFactory {
    Notification createTimedNotification(long time);

    Notification createNotification();
}
