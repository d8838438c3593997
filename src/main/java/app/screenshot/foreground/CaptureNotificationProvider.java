/*
 * Builds the capture service's notification on a fixed channel, titled to cancel recording;
 * tapping it sends the cancel-recording action to the service.
 */
package app.screenshot.foreground;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.capture.notification.NotificationFactory;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class CaptureNotificationProvider implements NotificationFactory {
    public final Context context;

    public CaptureNotificationProvider(Context context) {
        this.context = context;
    }

    @Override
    public Notification createTimedNotification(long time) {
        return createNotification();
    }

    @Override
    public Notification createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        builder.setContentTitle(this.context.getString(R.string.cancel_recording));
        // With request code 0 and flags 0, repeated calls resolve to the same pending intent for
        // this service intent and action.
        builder.setContentIntent(PendingIntent.getService(this.context, 0, CaptureService.createIntent(this.context).setAction("ACTION_CANCEL_RECORDING"), 0));
        return builder.build();
    }
}
