/*
 * Backs a switch setting that, through updateStickyNotification, posts or removes an ongoing
 * notification carrying start and stop actions for CaptureService. Each constructor funnels into
 * initStickyNotification, so the key, default, texts and change listener are the same however the
 * preference is created. updateStickyNotification posts under id 104 when enabled and cancels id
 * 104 when disabled, then logs the new state to analytics in both cases.
 */
package com.tools.screenshot.service.preferences;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SwitchPreferenceCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import c.u.AnalyticsHelper;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

import commons.analytics.AnalyticsLogger;
import app.capture.prefs.PreferenceChangeListener;

public class ToggleServiceStickyNotificationPreference extends SwitchPreferenceCompat {

    public ToggleServiceStickyNotificationPreference(@NonNull Context context) {
        super(context);
        initStickyNotification(context);
    }

    public ToggleServiceStickyNotificationPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStickyNotification(context);
    }

    public ToggleServiceStickyNotificationPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStickyNotification(context);
    }

    public ToggleServiceStickyNotificationPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initStickyNotification(context);
    }

    /**
     * Runs at the end of every constructor, after the superclass has applied any XML attributes,
     * so these calls override values the layout gives for the same properties.
     */
    public final void initStickyNotification(Context context) {
        setKey("pref_toggle_service_sticky_notification");
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_notifications_24);
        setTitle(context.getString(R.string.sticky_notification_pref_title));
        setSummary(context.getString(R.string.sticky_notification_pref_summary));
        setOnPreferenceChangeListener(new PreferenceChangeListener(this));
    }

    public final void updateStickyNotification(Context context, boolean enableSticky) {
        if (enableSticky) {
            NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
            // The channel id must name a channel already registered with the system, or the
            // notification is not shown on Android 8 and later.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "captureServiceNotificationChannelId");
            notificationBuilder.setSmallIcon(R.drawable.ic_round_control_camera_24);
            notificationBuilder.setContentTitle(context.getString(R.string.sticky_notification_pref_title));
            notificationBuilder.setContentText(context.getString(R.string.sticky_notification_pref_summary));
            notificationBuilder.setContentIntent(LauncherActivity.getLaunchPendingIntent(context));
            notificationBuilder.addAction(
                    R.drawable.ic_play_arrow_black_24dp,
                    context.getString(R.string.start_service),
                    getStartCaptureService(context)
            );
            notificationBuilder.addAction(
                    R.drawable.ic_stop_black_24dp,
                    context.getString(R.string.stop_service),
                    getStopCaptureService(context)
            );
            // With auto-cancel off and ongoing on, neither a tap on the body nor a swipe removes
            // the notification, so removing it relies on the cancel(104) in the else branch.
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setOngoing(true);
            // The id 104 here and in cancel must stay equal; posting again with the same id
            // replaces the shown notification instead of adding a second one.
            notificationHelper.notify(104, notificationBuilder.build());
        } else {
            NotificationManagerCompat.from(context).cancel(104);
        }
        // Runs after either branch, so enabling and disabling each log one event whose value is
        // "true" or "false".
        AnalyticsLogger analyticsLogger = AnalyticsHelper.logger(context);
        analyticsLogger.eventName = "sticky_notification_update";
        analyticsLogger.setValue(String.valueOf(enableSticky));
        analyticsLogger.log();
    }

    private PendingIntent getStartCaptureService(Context context) {
        Intent startCaptureService = CaptureService.createIntent(context);
        return PendingIntent.getService(
                context, 0, startCaptureService,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Both pending intents use request code 0 and the same service target, and the system matches
     * PendingIntents by the intent's action, data, type, component and categories, so the
     * ACTION_STOP action is what keeps this from resolving to the start action's PendingIntent.
     */
    private PendingIntent getStopCaptureService(Context context) {
        Intent intent = CaptureService.createIntent(context);
        intent.setAction("ACTION_STOP");
        return PendingIntent.getService(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }
}
