/*
 * Builds the capture service's ongoing notification from a custom RemoteViews layout whose buttons
 * send intents back to CaptureService or open activities. createNotification and
 * createTimedNotification both go through buildNotification. It fills the views with populateViews
 * and hands the builder to NotificationTimerApplier only when an elapsed value is given. Icons and
 * visibility are read from service.serviceState at build time, so a shown notification reflects
 * the state as of its last build.
 */
package app.capture.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import java.util.Optional;

public class CaptureNotificationFactory implements NotificationFactory {
    /**
     * The service both entry points build for; it is also the Context for the views, intents and
     * builder.
     */
    public final CaptureService service;

    public CaptureNotificationFactory(CaptureService service) {
        this.service = service;
    }

    @Override
    public Notification createTimedNotification(long elapsed) {
        // The primitive elapsed is boxed here, so it is never null and the timer step always runs.
        return buildNotification(service, elapsed);
    }

    @Override
    public Notification createNotification() {
        return buildNotification(service, null);
    }

    /**
     * A null elapsed builds a notification without a timer. Otherwise NotificationTimerApplier gets the
     * value. The service parameter is used here, not the field.
     */
    public Notification buildNotification(CaptureService service, Long elapsed) {
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(),
                R.layout.notification_capture_service);
        populateViews(service, remoteViews);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(service, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setCustomContentView(remoteViews);
        // The Optional skips the timer step entirely when elapsed is null.
        Optional.ofNullable(elapsed).ifPresent(new NotificationTimerApplier(this, service, builder));
        return builder.build();
    }

    public final PendingIntent createPendingIntent(Context context, Intent intent) {
        // Every button uses request code 0 and flags 0. Android treats two PendingIntents as the
        // same when their intents match by action, data, type, component and categories, so the
        // buttons are told apart by their intents, not by the request code.
        return PendingIntent.getService(context, 0, intent, 0);
    }

    public final void populateViews(CaptureService service, RemoteViews remoteViews) {

        // The record icon follows serviceState, and a tap sends the toggle-recording intent to the
        // service.
        remoteViews.setImageViewResource(R.id.record_icon,
                service.serviceState.getRecordIconRes());
        remoteViews.setOnClickPendingIntent(R.id.record_icon,
                createPendingIntent(service, CaptureService.createToggleRecordingIntent(service)));

        // Pause/resume visibility and icon are read from serviceState at build time. The
        // notification must be rebuilt to reflect a state change.
        remoteViews.setViewVisibility(R.id.pause_resume_icon,
                service.serviceState.getPauseVisibility());
        remoteViews.setImageViewResource(R.id.pause_resume_icon,
                service.serviceState.getPauseIconRes());
        remoteViews.setOnClickPendingIntent(R.id.pause_resume_icon
                , createPendingIntent(service, CaptureService.createIntent(service).setAction(
                        "ACTION_PAUSE_RESUME_RECORDING")));

        // The screenshot button opens an activity instead of the service and tags the launch with
        // method=notification. FLAG_ACTIVITY_NEW_TASK is set because the notification starts it
        // from outside any activity's task.
        Intent screenshotIntent = new Intent(service,
                ScreenshotActionReceiverActivity.class);
        remoteViews.setOnClickPendingIntent(R.id.screenshot_icon,
                PendingIntent.getActivity(service, 0,
                        screenshotIntent.putExtra("method", "notification").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK), 0));

        remoteViews.setOnClickPendingIntent(R.id.tools_icon,
                PendingIntent.getActivity(service,
                        0, new Intent(service,
                                RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        0));

        // Home is always shown, while exit below takes its visibility from serviceState and sends
        // ACTION_EXIT.
        remoteViews.setViewVisibility(R.id.home_icon, View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.home_icon,
                LauncherActivity.getLaunchPendingIntent(service));


        remoteViews.setViewVisibility(R.id.exit_icon,
                service.serviceState.getExitVisibility());
        remoteViews.setOnClickPendingIntent(R.id.exit_icon, createPendingIntent(service,
                CaptureService.createIntent(service).setAction(
                        "ACTION_EXIT")));
    }
}
