/*
 * Starts the whole app through AppRunner and checks the capture service from outside. It covers
 * the notification channels and foreground notification, and the RemoteViews controls inflated
 * into real views and clicked. It follows a screenshot from the notification button through the
 * consent result to a JPEG row in MediaStore. It also toggles the sticky notification from
 * settings. Native graphics mode lets the saved JPEG decode into real pixels for comparison with
 * the frame the runner drew. grantConsent is shared with TriggersTest and must follow an action
 * that opened RequestPermissionsActivity.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaActionSound;

import java.time.Duration;

import app.capture.feature.RestrictedFeature;
import app.capture.ui.ExitState;
import host.projection.MirroredImageReader;
import host.projection.ScreenCaptureHost;

/**
 * The capture service from the start: its foreground notification, the projection consent and the
 * screenshot that lands in MediaStore with its notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureServiceTest {

    @Test
    public void serviceRunsInTheForegroundWithItsControlsAndExitEndsIt() {
        AppRunner app = AppRunner.start();
        CaptureService service = app.service(CaptureService.class);
        NotificationManager manager = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("captureServiceNotificationChannelId"));
        assertNotNull(manager.getNotificationChannel("mediaNotificationChannelId"));

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("captureServiceNotificationChannelId", notification.getChannelId());
        // Applying the RemoteViews inflates the notification layout into ordinary views, so ids
        // can be looked up and clicked as the system would.
        View controls = notification.contentView.apply(app.app, null);
        for (int id : new int[]{R.id.record_icon, R.id.pause_resume_icon, R.id.screenshot_icon, R.id.tools_icon, R.id.home_icon}) {
            assertNotNull(controls.findViewById(id));
        }
        // The pause/resume control stays hidden while nothing is recording.
        assertEquals(View.GONE, controls.findViewById(R.id.pause_resume_icon).getVisibility());

        // Exit moves the service into ExitState, and the service stops itself.
        controls.findViewById(R.id.exit_icon).performClick();
        app.pump();
        assertTrue(service.serviceState instanceof ExitState);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // the main screen keeps the service bound: its record button works again
        app.click(R.id.fab);
        // After exit, the fab's tap still reaches RequestPermissionsActivity asking for the
        // recording feature.
        assertEquals(RestrictedFeature.RECORDING, app.activity(RequestPermissionsActivity.class).getFeature());
    }

    @Test
    public void notificationScreenshotAsksConsentThenSavesTheJpegWithItsNotification() throws Exception {
        // Written before AppRunner.start() so the app reads it from the beginning; with this value
        // one shutter click is expected for the screenshot.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_play_sound_on_screenshot_v2", "1").commit();
        AppRunner app = AppRunner.start();
        CaptureService service = app.service(CaptureService.class);
        View controls = shadowOf(service).getLastForegroundNotification().contentView.apply(app.app, null);

        controls.findViewById(R.id.screenshot_icon).performClick();
        app.pump();
        grantConsent(app);
        // 400 ms of looper time pass after consent before the row is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        app.pump();

        Uri uri;
        // The _ID read here builds the content uri that is decoded below and later checked after
        // deletion.
        try (Cursor row = app.app.getContentResolver().query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The name is the prefix, then digits only, then ".jpg".
            assertTrue(row.getString(1).matches("SCAR_Screenshot_\\d+\\.jpg"));
            assertEquals("image/jpeg", row.getString(2));
            uri = Uri.withAppendedPath(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), row.getString(0));
        }
        Bitmap saved = BitmapFactory.decodeStream(app.app.getContentResolver().openInputStream(uri));
        // The saved width equals the display width, so the image is taken at full screen
        // resolution.
        assertEquals(app.app.getResources().getDisplayMetrics().widthPixels, saved.getWidth());
        // the JPEG shows the screen of that moment, as the runner draws it
        Bitmap shown = BitmapFactory.decodeFile(app.png("screenshot-moment").getPath());
        // Samples every 16th pixel of every 16th row; a point counts as differing when its red,
        // green and blue gaps add up to more than 30, which leaves room for JPEG loss.
        int differing = 0, points = 0;
        for (int y = 0; y < saved.getHeight(); y += 16) {
            for (int x = 0; x < saved.getWidth(); x += 16, points++) {
                int a = saved.getPixel(x, y), b = shown.getPixel(x, y);
                differing += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                        + Math.abs(Color.blue(a) - Color.blue(b)) > 30 ? 1 : 0;
            }
        }
        // Fewer than 1% of points may differ: with 5,000 points, 49 differing points pass and 50
        // fail.
        assertTrue(differing + " of " + points + " points differ", differing * 100 < points);
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));

        Notification shot = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals("mediaNotificationChannelId", shot.getChannelId());
        // Notification 101 announces the screenshot on the media channel with three actions.
        assertEquals(3, shot.actions.length);
        // Sending the third action removes the MediaStore row and cancels notification 101, as the
        // two checks below confirm.
        shot.actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor row = app.app.getContentResolver().query(uri, null, null, null, null)) {
            assertEquals(0, row.getCount());
        }
        assertNull(shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101));
    }

    @Test
    public void stickyNotificationFromSettingsStartsAndStopsTheService() throws Exception {
        AppRunner app = AppRunner.start();
        app.activity().startActivity(new Intent(app.activity(), SettingsActivity.class));
        app.pump();
        // The same preference title is clicked twice: the first click posts ongoing notification
        // 104 with two actions, and the second removes it.
        String title = app.app.getString(R.string.sticky_notification_pref_title);
        app.clickText(title);
        NotificationManager manager = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification sticky = shadowOf(manager).getNotification(104);
        assertTrue((sticky.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(2, sticky.actions.length);

        // Action 1 stops the service and action 0 starts it again, checked by whether the runner
        // still finds a CaptureService.
        sticky.actions[1].actionIntent.send();
        app.pump();
        assertNull(app.service(CaptureService.class));
        sticky.actions[0].actionIntent.send();
        app.pump();
        assertNotNull(app.service(CaptureService.class));
        app.clickText(title);
        assertNull(shadowOf(manager).getNotification(104));
    }

    /** The user accepts the system's screen-capture dialog that RequestPermissionsActivity opened. */
    static void grantConsent(AppRunner app) {
        Activity asking = app.activity(RequestPermissionsActivity.class);
        // The last intent the app sent outside is the system's screen-capture request; answering
        // it with RESULT_OK and ScreenCaptureHost.grant() lets the capture continue.
        Intent consent = app.external.get(app.external.size() - 1);
        shadowOf(asking).receiveResult(consent, Activity.RESULT_OK, ScreenCaptureHost.grant());
        app.pump();
    }
}
