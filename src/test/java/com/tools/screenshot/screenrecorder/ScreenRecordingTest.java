/*
 * Drives the screen recorder end to end through AppRunner. Each test sends CaptureService intent
 * actions, answers the projection consent and advances the main looper a second at a time. It then
 * reads the service's state object, the shadow of the recorder's MediaRecorder, MediaStore rows
 * and the posted notifications. The shared setup grants the overlay permission and registers an
 * accelerometer before the app starts, then keeps one service handle for the whole test. Calls
 * must come in the order the app needs: an action that asks for consent, then consent(), then
 * seconds() to let the timers fire.
 */
package com.tools.screenshot.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.capture.ui.ActiveRecordingState;
import app.capture.ui.CaptureActionHandler;
import app.capture.ui.CountDownState;
import app.capture.ui.ResumableRecordingState;
import host.projection.MirroredImageReader;
import host.projection.ScreenCaptureHost;
import lib.capture.core.video.legacy.LegacyRecorder;

/** Recording from the start: countdown, pause/resume/stop, the saved entry, stop triggers, failure, time limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class ScreenRecordingTest {

    // A fresh runner per test; the app, its activities, views and the intents it sent outside are
    // all read through it.
    private AppRunner app;
    // Fetched once after start and reused, so serviceState and the recorder controller are read
    // from this same instance across several recordings.
    private CaptureService service;

    @Before
    public void start() {
        // Set before AppRunner.start() so the service may add its overlay, including the fab whose
        // text shows the elapsed time.
        ShadowSettings.setCanDrawOverlays(true);
        // Registered before the app starts, so the sensor exists when the app looks for an
        // accelerometer; the shortcut test shakes it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        app = AppRunner.start();
        service = app.service(CaptureService.class);
    }

    @Test
    public void recordingGoesThroughCountdownPauseResumeAndStopIntoMediaStore() throws Exception {
        // No countdown preference is set, and the trace below shows a three-second countdown:
        // still counting after 2 seconds, recording after the third.
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        assertTrue(service.serviceState instanceof CountDownState);
        // During the countdown the foreground notification's title offers to cancel rather than
        // showing the recording controls.
        assertEquals("Cancel recording", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        seconds(2);
        assertTrue(service.serviceState instanceof CountDownState);
        seconds(1);
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        seconds(2);
        // Two one-second ticks after recording starts give an elapsed time of 2, which the fab
        // renders as "00:02".
        assertEquals(2, service.getRecorderController().subscriptions.elapsedTime.get());
        assertEquals("00:02", ((TextView) app.view(R.id.fab)).getText().toString());
        send("ACTION_PAUSE_RESUME_RECORDING");
        assertEquals(ResumableRecordingState.class, service.serviceState.getClass());
        // Three seconds pass while paused, yet the elapsed time stays at 2, so paused time is not
        // counted.
        seconds(3);
        assertEquals(2, service.getRecorderController().subscriptions.elapsedTime.get());
        send("ACTION_PAUSE_RESUME_RECORDING");
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        // Tapping the fab stops the recording, and the service falls back to its idle
        // CaptureActionHandler state.
        app.click(R.id.fab);
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        // The query includes pending rows, so exactly one row with IS_PENDING 0 shows the stopped
        // recording was published rather than left pending.
        try (Cursor cursor = videos()) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertTrue(cursor.getString(0).startsWith("SCAR_Recording_"));
            assertEquals(0, cursor.getInt(1));
        }
        // Notification 103 announces the saved recording; its content intent is sent at the end of
        // this test.
        Notification saved = notification(103);
        assertEquals(3, saved.actions.length);
        // A second recording is exited during its countdown, and three seconds later the count is
        // still 1, so a cancelled countdown leaves no entry.
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        assertTrue(service.serviceState instanceof CountDownState);
        send("ACTION_EXIT");
        seconds(3);
        try (Cursor cursor = videos()) {
            assertEquals(1, cursor.getCount());
        }
        // Tapping the saved notification opens the player with the video's uri in the "video_uri"
        // extra.
        saved.contentIntent.send();
        app.pump();
        assertNotNull(app.activity(VideoPlayerActivity.class).getIntent().getStringExtra("video_uri"));
    }

    /** Its own sandbox (instrumentedPackages): the quality choices are fixed when their class first loads, so before this device's profiles. */
    @Test
    @Config(instrumentedPackages = "com.tools.screenshot.screenrecorder.quality")
    public void shortcutWithoutCountdownRecordsAtOnceAndShakeOrScreenOffStops() {
        // a back camera with 720p and 480p profiles; the recorder settings pick 480p (the second choice)
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Arguments follow ShadowCamcorderProfile.createProfile's order; the 480p profile carries
        // the 2,000,000 bit rate and 24 fps that the asserts below expect.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_720P, 2, 2, 10_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1));
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_480P, 2, 2, 2_000_000, 24, 720, 480, 3, 96_000, 44_100, 1));
        // This action opens the recorder's own settings screen, where the "Quality" item lives.
        app.activity().startActivity(new Intent("screen_recorder_settings_shortcut_intent_action").setClass(app.app, SettingsActivity.class));
        app.pump();
        app.clickText("Quality");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        app.pump();
        // A countdown of 0 makes recording start right after consent, and both stop triggers are
        // switched on before the recording begins.
        prefs().putString("pref_key_countdown_duration", "0").putBoolean("pref_stop_rec_on_screen_off", true)
                .putBoolean("pref_stop_rec_on_shake", true).commit();
        // With RECORD_AUDIO granted the audio source is the microphone; the failure test runs
        // without this grant and finds another source.
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.activity().startActivity(new Intent(app.app, RecordShortcutIntentReceiverActivity.class));
        app.pump();
        consent();
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder().mediaRecorder).getAudioSource());
        // 480p on the 1233x2673 portrait screen: 480 wide, the screen's aspect ratio, the profile's rates
        assertEquals(480, shadowOf(recorder().mediaRecorder).getVideoWidth());
        // 480 × 2673 / 1233 is about 1040.6, and the recorder sets 1040.
        assertEquals(1040, shadowOf(recorder().mediaRecorder).getVideoHeight());
        assertEquals(2_000_000, shadowOf(recorder().mediaRecorder).getVideoEncodingBitRate());
        assertEquals(24, shadowOf(recorder().mediaRecorder).getVideoFrameRate());
        SensorManager sensors = app.app.getSystemService(SensorManager.class);
        long now = SystemClock.elapsedRealtimeNanos();
        // Ten readings of 30 on every axis, 50 ms apart, span 450 ms; each has a magnitude near 52
        // m/s², far above gravity, and the state check below shows the recording stopped.
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{30f, 30f, 30f}).setTimestamp(now + i * 50_000_000L).build());
        }
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        // A recording stopped by a shake is saved like a manual stop, with notification 103.
        assertNotNull(notification(103));
        // No consent() follows, and with the countdown at 0 this second recording starts at once
        // on the earlier grant.
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        app.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        // Two rows: one from the shake stop and one from the screen-off stop.
        try (Cursor cursor = videos()) {
            assertEquals(2, cursor.getCount());
        }
    }

    @Test
    public void encoderFailureShowsToastAndRemovesTheEntry() {
        // A countdown of 0 means the recorder exists right after consent, so its error listener
        // can be reached.
        prefs().putString("pref_key_countdown_duration", "0").commit();
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        try (Cursor cursor = videos()) {
            // The entry is inserted when recording starts, before any stop, and is counted here
            // while still pending.
            assertEquals(1, cursor.getCount());
        }
        LegacyRecorder recorder = recorder();
        assertNotEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder.mediaRecorder).getAudioSource());
        // The shadow returns the listener the app registered; what 1 is MediaRecorder's
        // MEDIA_RECORDER_ERROR_UNKNOWN.
        shadowOf(recorder.mediaRecorder).getErrorListener().onError(recorder.mediaRecorder, 1, 0);
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        assertEquals("Screen recording failed", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = videos()) {
            assertEquals(0, cursor.getCount());
        }
        // No saved notification is posted for a failed recording.
        assertNull(notification(103));
    }

    @Test
    public void passingTheTimeLimitPostsItsNotification() {
        // A limit of amount 2 in unit 1; the trace shows no notification 102 at 2 seconds and the
        // limit notification after the third second.
        prefs().putString("pref_key_countdown_duration", "0")
                .putLong("pref_key_rec_duration_amount", 2).putInt("pref_key_rec_duration_unit", 1).commit();
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        seconds(2);
        assertNull(notification(102));
        seconds(1);
        assertEquals("Recording time limit", notification(102).extras.getString(Notification.EXTRA_TITLE));
    }

    // The cast succeeds only if the controller holds a LegacyRecorder; it gives access to the
    // MediaRecorder whose shadow the asserts read.
    private LegacyRecorder recorder() {
        return (LegacyRecorder) service.getRecorderController().recorder;
    }

    // A fresh editor each call; callers chain puts and must commit() before the app reads the
    // values.
    private android.content.SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app.app).edit();
    }

    // Each action reaches the service as a start command built by CaptureService.createIntent,
    // then is pumped so the new state can be asserted right away.
    private void send(String action) {
        app.app.startService(CaptureService.createIntent(app.app).setAction(action));
        app.pump();
    }

    /** The system's consent dialog answers "Start now". */
    private void consent() {
        // The consent request is the last intent the app sent outside itself, and
        // RequestPermissionsActivity receives the grant as its result.
        shadowOf(app.activity(RequestPermissionsActivity.class)).receiveResult(
                app.external.get(app.external.size() - 1), Activity.RESULT_OK, ScreenCaptureHost.grant());
        app.pump();
    }

    // Moves the clock one second at a time and pumps after each step, so seconds(3) gives three
    // separate ticks rather than one three-second jump.
    private void seconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.pump();
        }
    }

    /** The recordings in MediaStore, pending ones included. */
    private Cursor videos() {
        // Pending rows are left out by default, so a recording in progress would count 0 without
        // this argument.
        Bundle pending = new Bundle();
        pending.putInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_INCLUDE);
        return app.app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.IS_PENDING}, pending, null);
    }

    // Returns null when no notification with this id is showing, which the tests use to assert one
    // was never posted or was removed.
    private Notification notification(int id) {
        return shadowOf(app.app.getSystemService(NotificationManager.class)).getNotification(id);
    }
}
