/*
 * Runs the tools a recording shows over other apps, using native graphics so views really draw
 * into bitmaps. Before every test, startRecording allows overlays, sets no countdown, toggles
 * recording through CaptureService, answers the screen-capture request as granted, and clicks the
 * floating launcher to open the tools activity. overlays() walks every window that
 * WindowManagerGlobal holds, keeps those of type TYPE_APPLICATION_OVERLAY and collects views of a
 * type from them depth first; tests use it to see watermark, camera and image windows appear and
 * go away. swipe() drives a DrawView with synthetic touches and drawn() samples its pixels.
 */
package com.tools.screenshot.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.byox.drawview.views.DrawView;
import com.otaliastudios.cameraview.CameraView;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.screenshot.floating.RecordingToolsLauncher;
import host.projection.MirroredImageReader;
import host.projection.ScreenCaptureHost;

/** The recording tools shown over a recording: watermarks, camera, drawing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingToolsTest {

    private AppRunner app;
    private CaptureService service;

    @Before
    public void startRecording() {
        // Granted before the app starts, so the service may add windows over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        app = AppRunner.start();
        service = app.service(CaptureService.class);
        // The countdown is stored as a string; "0" lets the recording start with no wait.
        PreferenceManager.getDefaultSharedPreferences(app.app).edit().putString("pref_key_countdown_duration", "0").commit();
        app.app.startService(CaptureService.createToggleRecordingIntent(app.app));
        app.pump();
        // The last outgoing intent is the screen-capture request; it is answered with RESULT_OK
        // and ScreenCaptureHost.grant() as its data.
        shadowOf(app.activity(RequestPermissionsActivity.class)).receiveResult(
                app.external.get(app.external.size() - 1), Activity.RESULT_OK, ScreenCaptureHost.grant());
        app.pump();
        // The launcher's click ignores which view it gets, so any view will do as the argument.
        RecordingToolsLauncher.instance.onClick(app.root());
        app.pump();
        app.activity(RecordingToolsActivity.class);
    }

    @Test
    public void textWatermarkShowsOverTheScreenAndItsSettingsPreviewIt() {
        app.clickText("Text watermark");
        app.activity(WatermarkSettingsActivity.class);
        // While the settings screen is open, the watermark already shows as one overlay text.
        assertEquals(1, overlays(TextView.class).size());
        app.back();
        List<TextView> watermarks = overlays(TextView.class);
        assertEquals(1, watermarks.size());
        assertEquals("Watermark", watermarks.get(0).getText().toString());
        // Stopping the recording removes every overlay window, the watermark among them.
        app.app.startService(CaptureService.createIntent(app.app).setAction("ACTION_STOP"));
        app.pump();
        assertTrue(overlays(TextView.class).isEmpty());
    }

    @Test
    public void cameraOverlayShowsOnceTheCameraPermissionIsGranted() {
        app.clickText("Camera");
        // Without the camera permission no camera window is added.
        assertTrue(overlays(CameraView.class).isEmpty());
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        RecordingToolsFragment tools = (RecordingToolsFragment) app.activity(RecordingToolsActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The permission is granted in the shadow first, so a later permission check also passes;
        // a result of 0 is PackageManager.PERMISSION_GRANTED.
        tools.onRequestPermissionsResult(203, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        app.pump();
        assertEquals(1, overlays(CameraView.class).size());
    }

    @Test
    public void drawScreenDrawsUndoesRedoesClearsAndClosesWithTheRecording() {
        app.clickText("Draw");
        DrawActivity draw = app.activity(DrawActivity.class);
        DrawView view = draw.findViewById(R.id.draw_view);
        // A stroke from (100, 100) to (300, 300) passes through (200, 200), the point drawn(view)
        // samples.
        swipe(view, 100, 100, 300, 300);
        assertTrue(drawn(view));
        app.click(R.id.undo_icon);
        assertFalse(drawn(view));
        app.click(R.id.redo_icon);
        assertTrue(drawn(view));
        app.click(R.id.eraser_icon);
        // The eraser, run over the same path, clears the pixel again.
        swipe(view, 100, 100, 300, 300);
        assertFalse(drawn(view));
        app.click(R.id.shapes_icon);
        PopupMenu shapes = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(shapes).getOnMenuItemClickListener().onMenuItemClick(shapes.getMenu().findItem(R.id.rectangle));
        // A rectangle from (100, 100) to (300, 200) has its top edge at y = 100, so (200, 100) is
        // drawn and the inside point (200, 150) stays empty: only the outline is drawn.
        swipe(view, 100, 100, 300, 200);
        assertTrue(drawn(view, 200, 100));
        assertFalse(drawn(view, 200, 150));
        app.click(R.id.clear_icon);
        assertFalse(drawn(view, 200, 100));
        app.app.startService(CaptureService.createIntent(app.app).setAction("ACTION_STOP"));
        app.pump();
        // Either state counts, depending on how far the activity's lifecycle has gone by the
        // check.
        assertTrue(draw.isFinishing() || draw.isDestroyed());
    }

    @Test
    public void pickedImageIsImportedIntoTheScreenshotFolderAndShownAsWatermark() throws Exception {
        // Opens the watermark settings with watermark_type 0 set, so the image option can be
        // chosen.
        app.activity().startActivity(new Intent(app.app, WatermarkSettingsActivity.class).putExtra("watermark_type", 0));
        app.pump();
        app.clickText("Image");
        File picked = new File(app.app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is delivered straight to the settings fragment, as a file uri to a
        // fresh 40 x 20 PNG.
        app.activity(WatermarkSettingsActivity.class).getSupportFragmentManager().findFragmentById(R.id.fragment)
                .onActivityResult(300, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.pump();
        // The preference holds the uri of the copy inside MediaStore, not of the picked file.
        Uri imported = Uri.parse(PreferenceManager.getDefaultSharedPreferences(app.app).getString("pref_key_watermark_image", ""));
        try (Cursor cursor = app.app.getContentResolver().query(imported, new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(ScreenshotRelativeFolderPathPreference.DEFAULT_VALUE, cursor.getString(0));
        }
        // The window is the image at the default size (50 %) and transparency (150 of 255).
        ImageView watermark = null;
        // Only a top-level window's view has WindowManager.LayoutParams, which picks the image
        // window out of the nested image views.
        for (ImageView view : overlays(ImageView.class)) {
            if (view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                watermark = view;
            }
        }
        // At the default 50 % the 40-pixel-wide image gives a window 20 pixels wide.
        assertEquals(20, watermark.getLayoutParams().width);
        // 150 / 255 is about 0.588; the tolerance of 0.01 allows for rounding.
        assertEquals(150 / 255f, watermark.getAlpha(), 0.01f);
    }

    private static void swipe(View view, float x1, float y1, float x2, float y2) {
        // All three events share t as their down time, with event times 0, 10 and 20 ms later,
        // making one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static boolean drawn(View view) {
        return drawn(view, 200, 200);
    }

    private static boolean drawn(View view, int x, int y) {
        // The view must already be laid out: a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // Any pixel that is not fully transparent counts as drawn, whatever its color.
        return bitmap.getPixel(x, y) != Color.TRANSPARENT;
    }

    /** Views of the given type in the overlay windows (shown over other apps). */
    private static <T extends View> List<T> overlays(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Casts each window's params, so every window is assumed to carry
            // WindowManager.LayoutParams.
            if (((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                collect(window, type, found);
            }
        }
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Stops at a match and does not search its children, so views of the type nested inside
        // one are not counted.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
