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
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.capture.ui.ActiveRecordingState;
import app.capture.ui.CaptureActionHandler;
import app.capture.ui.CountDownState;
import app.capture.ui.ResumableRecordingState;
import host.projection.ScreenCaptureHost;
import lib.capture.core.video.legacy.LegacyRecorder;

/** Recording from the start: countdown, pause/resume/stop, the saved entry, stop triggers, failure, time limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = AppRunner.Host.class)
public class ScreenRecordingTest {

    private AppRunner app;
    private CaptureService service;

    @Before
    public void start() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        app = AppRunner.start();
        service = app.service(CaptureService.class);
    }

    @Test
    public void recordingGoesThroughCountdownPauseResumeAndStopIntoMediaStore() {
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        assertTrue(service.serviceState instanceof CountDownState);
        seconds(2);
        assertTrue(service.serviceState instanceof CountDownState);
        seconds(1);
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        seconds(2);
        assertEquals(2, service.getRecorderController().subscriptions.elapsedTime.get());
        send("ACTION_PAUSE_RESUME_RECORDING");
        assertEquals(ResumableRecordingState.class, service.serviceState.getClass());
        seconds(3);
        assertEquals(2, service.getRecorderController().subscriptions.elapsedTime.get());
        send("ACTION_PAUSE_RESUME_RECORDING");
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        send("ACTION_STOP");
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        try (Cursor cursor = videos()) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertTrue(cursor.getString(0).startsWith("SCAR_Recording_"));
            assertEquals(0, cursor.getInt(1));
        }
        Notification saved = notification(103);
        assertEquals(3, saved.actions.length);
        assertNotNull(saved.contentIntent);
    }

    @Test
    public void shortcutWithoutCountdownRecordsAtOnceAndShakeOrScreenOffStops() {
        prefs().putString("pref_key_countdown_duration", "0").putBoolean("pref_stop_rec_on_screen_off", true)
                .putBoolean("pref_stop_rec_on_shake", true).commit();
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.activity().startActivity(new Intent(app.app, RecordShortcutIntentReceiverActivity.class));
        app.pump();
        consent();
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder().mediaRecorder).getAudioSource());
        SensorManager sensors = app.app.getSystemService(SensorManager.class);
        long now = SystemClock.elapsedRealtimeNanos();
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{30f, 30f, 30f}).setTimestamp(now + i * 50_000_000L).build());
        }
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        assertNotNull(notification(103));
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        app.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        try (Cursor cursor = videos()) {
            assertEquals(2, cursor.getCount());
        }
    }

    @Test
    public void encoderFailureShowsToastAndRemovesTheEntry() {
        prefs().putString("pref_key_countdown_duration", "0").commit();
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        try (Cursor cursor = videos()) {
            assertEquals(1, cursor.getCount());
        }
        LegacyRecorder recorder = recorder();
        assertNotEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder.mediaRecorder).getAudioSource());
        shadowOf(recorder.mediaRecorder).getErrorListener().onError(recorder.mediaRecorder, 1, 0);
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        assertEquals("Screen recording failed", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = videos()) {
            assertEquals(0, cursor.getCount());
        }
        assertNull(notification(103));
    }

    @Test
    public void passingTheTimeLimitPostsItsNotification() {
        prefs().putString("pref_key_countdown_duration", "0")
                .putLong("pref_key_rec_duration_amount", 2).putInt("pref_key_rec_duration_unit", 1).commit();
        send("ACTION_TOGGLE_SCREEN_RECORDER");
        consent();
        seconds(2);
        assertNull(notification(102));
        seconds(1);
        assertEquals("Recording time limit", notification(102).extras.getString(Notification.EXTRA_TITLE));
    }

    private LegacyRecorder recorder() {
        return (LegacyRecorder) service.getRecorderController().recorder;
    }

    private android.content.SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app.app).edit();
    }

    private void send(String action) {
        app.app.startService(CaptureService.createIntent(app.app).setAction(action));
        app.pump();
    }

    /** The system's consent dialog answers "Start now". */
    private void consent() {
        shadowOf(app.activity(RequestPermissionsActivity.class)).receiveResult(
                app.external.get(app.external.size() - 1), Activity.RESULT_OK, ScreenCaptureHost.grant());
        app.pump();
    }

    private void seconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.pump();
        }
    }

    /** The recordings in MediaStore, pending ones included. */
    private Cursor videos() {
        Bundle pending = new Bundle();
        pending.putInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_INCLUDE);
        return app.app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.IS_PENDING}, pending, null);
    }

    private Notification notification(int id) {
        return shadowOf(app.app.getSystemService(NotificationManager.class)).getNotification(id);
    }
}
