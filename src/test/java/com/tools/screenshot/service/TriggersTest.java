/*
 * Checks the capture triggers other than the notification by writing preferences before
 * AppRunner.start() and then acting as the user or system would. Each test does one of these:
 * touches the floating button found among WindowManagerGlobal's window views, sends accelerometer
 * events, calls the tile service's callbacks or reads ShortcutManager. A screenshot is confirmed
 * by counting MediaStore image rows with the screenshot prefix, and consent goes through
 * CaptureServiceTest.grantConsent. The overlay permission is granted before each test so the
 * floating button can be added as a window.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.quicksettings.Tile;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.capture.feature.RestrictedFeature;
import app.settings.shortcuts.RecordShortcut;
import host.projection.MirroredImageReader;

/**
 * What starts a capture besides the notification: the floating button, shake, the tile and the
 * record shortcut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TriggersTest {
    // The same application the app runs in, so preferences written through it before start are the
    // ones the app reads.
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void floatingButtonShowsWithItsStyleAndItsMenuTakesAScreenshotShownInThePreview() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_key_preview_screenshot_v2", true).commit();
        AppRunner app = AppRunner.start();
        View button = floatingButton();
        // Default style: alpha 0.7 and a width of 28 dp in pixels, e.g. 84 px at density 3.
        assertEquals(0.7f, button.getAlpha(), 0.001f);
        assertEquals(Math.round(28 * context.getResources().getDisplayMetrics().density), button.getLayoutParams().width);

        tap(button);
        // The menu is looked up from the button's root view, so it must live in the button's own
        // window.
        View menu = button.getRootView().findViewById(R.id.floating_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.findViewById(R.id.screenshot_icon).performClick();
        app.pump();
        // The button is off screen while the screenshot is taken and must be back once the row
        // exists.
        assertNull(findFloatingButton());
        CaptureServiceTest.grantConsent(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        app.pump();
        assertEquals(1, screenshots());
        assertNotNull(floatingButton());
        // With preview on, the new screenshot opens in MediaSliderActivity with its uri in the
        // "mediaUri" extra.
        assertNotNull(app.activity(MediaSliderActivity.class).getIntent().getParcelableExtra("mediaUri"));
    }

    @Test
    public void hidingTheFloatingButtonTakesItOffScreen() {
        AppRunner app = AppRunner.start();
        floatingButton();
        // The preference is changed while the app runs; a pump is enough for the button to leave
        // the screen.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_hide_floating_btn", true).commit();
        app.pump();
        assertNull(findFloatingButton());
    }

    @Test
    public void shakeTakesAScreenshotWhenSet() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added and the preference set before start, so the app listens to this
        // accelerometer.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_screenshot_on_shake", true).commit();
        AppRunner app = AppRunner.start();
        long now = SystemClock.elapsedRealtimeNanos();
        // Ten readings of 30 on each axis, 50 ms apart: a magnitude near 52 m/s² repeated over 450
        // ms.
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{30f, 30f, 30f}).setTimestamp(now + i * 50_000_000L).build());
        }
        app.pump();
        // With no projection grant yet, the shake opens RequestPermissionsActivity for the
        // screenshot feature.
        assertEquals(RestrictedFeature.SCREENSHOT, app.activity(RequestPermissionsActivity.class).getFeature());
        CaptureServiceTest.grantConsent(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        app.pump();
        assertEquals(1, screenshots());
    }

    @Test
    public void tileStartsARecordingAndFollowsIt() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_key_countdown_duration", "0").commit();
        AppRunner app = AppRunner.start();
        // Built apart from the app; its callbacks are called in the system's order: start
        // listening, clicks, then stop listening.
        ScreenRecorderTileService tile = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        tile.onStartListening();
        tile.onClick();
        app.pump();
        assertEquals(RestrictedFeature.RECORDING, app.activity(RequestPermissionsActivity.class).getFeature());

        CaptureServiceTest.grantConsent(app);
        // With the countdown at 0 the recording runs right after consent, so the tile shows
        // active; the second click stops it and the tile goes inactive.
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        app.pump();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onStopListening();
    }

    @Test
    public void serviceStartPublishesTheRecordShortcut() {
        AppRunner.start();
        // The record shortcut is expected as the first dynamic shortcut, published by the time the
        // app has started.
        ShortcutInfo shortcut = context.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("record_shortcut_id", shortcut.getId());
        assertEquals(RecordShortcut.ACTION, shortcut.getIntent().getAction());
    }

    @Test
    public void floatingButtonShortcutOpensTheCustomizeScreenWhosePreviewFollowsTheSize() {
        AppRunner app = AppRunner.start();
        // The shortcut action sent to SettingsActivity ends in CustomizeFloatingButtonActivity,
        // which is fetched below.
        app.activity().startActivity(new Intent("floating_btn_settings_shortcut_intent_action")
                .setClassName(context, "com.tools.screenshot.settings.SettingsActivity"));
        app.pump();
        CustomizeFloatingButtonActivity customize = app.activity(CustomizeFloatingButtonActivity.class);
        assertNotNull(app.view(R.id.fragment_floating_btn_settings).findViewById(androidx.preference.R.id.recycler_view));
        // After a pump the preview width becomes round(40 × density), e.g. 120 px at density 3.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_floating_btn_size", 40).commit();
        app.pump();
        assertEquals(Math.round(40 * context.getResources().getDisplayMetrics().density),
                customize.binding.floatingButton.getLayoutParams().width);
    }

    private int screenshots() {
        // A null projection returns every column, but only the count is used; the LIKE pattern
        // matches any name that starts with the screenshot prefix.
        try (Cursor rows = context.getContentResolver().query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                null, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE 'SCAR_Screenshot_%'", null, null)) {
            return rows.getCount();
        }
    }

    private static View findFloatingButton() {
        // Scans the root view of every window; a match counts only while attached, so a removed
        // window's view no longer qualifies.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View button = window.findViewById(R.id.floating_button);
            if (button != null && window.isAttachedToWindow()) {
                return button;
            }
        }
        return null;
    }

    private static View floatingButton() {
        View button = findFloatingButton();
        // Fails the test immediately when no floating button is showing.
        assertNotNull(button);
        return button;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down/up pair at (0, 0), 50 ms apart, goes through the view's own touch handling as a
        // finger tap would, instead of calling performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
