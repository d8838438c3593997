package app.screenshot.foreground;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.capture.notification.TimerController;

import c.i.c.i_2;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

/**
 * Notifications are built on the "captureServiceNotificationChannelId" channel. On Android 8 and
 * later, that channel must exist before posting.
 */
public class CaptureNotificationProvider implements TimerController {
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
        i_2 builder = new i_2(this.context, "captureServiceNotificationChannelId");
        builder.p.icon = R.drawable.ic_round_control_camera_24;
        builder.f(this.context.getString(R.string.cancel_recording));
        // The PendingIntent delivers ACTION_CANCEL_RECORDING to CaptureService, using request code
        // 0.
        builder.f = PendingIntent.getService(this.context, 0, CaptureService.newIntent(this.context).setAction("ACTION_CANCEL_RECORDING"), 0);
        return builder.b();
    }
}
