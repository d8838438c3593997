/*
 * Tests the main screen's captured-media grid from a cold start, on rows inserted into the
 * MediaStore before launch. These are three captures from the last two minutes, an older image
 * kept by the folder rule, an older recording, and another app's camera picture that must not
 * show. open starts the app and pumps until the grid's swipe refresh stops. The helpers reach the
 * grid fragment through the navigation host so tests can read its adapter, selection tracker and
 * action mode. The tests cover grouping by day, opening editors, multi-select share, delete and
 * merge, the overlay prompt and FAB, and the bottom drawer's entries.
 */
package com.tools.screenshot.media.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.media.grid.actions.ImageMediaItem;
import app.media.grid.actions.MediaGroupHeader;
import app.media.grid.actions.VideoItem;
import host.projection.MirroredImageReader;

/** The captured-media grid's jobs, from the start, on captures put into the MediaStore stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapturedMediaTest {

    // One day in seconds, the unit of MediaStore's DATE_MODIFIED.
    static final long DAY = 24 * 3600;

    final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Uri red, blue, video, green;

    @Before
    public void captures() throws Exception {
        AppRunner.mediaStore();
        // Seconds since the epoch, matching DATE_MODIFIED.
        long now = System.currentTimeMillis() / 1000;
        // Today's captures are 0, 60 and 120 s old, so newest first gives red, video, blue.
        red = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_2.jpg", null, null, now, Color.RED);
        video = put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_1.mp4", null, null, now - 60, 0);
        blue = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_1.jpg", null, null, now - 120, Color.BLUE);
        // an older capture that is no SCAR_ file but lies in the app's screenshot folder (kept by the folder rule)
        green = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", "Pictures/ScreenshotCapture", "com.other",
                now - 2 * DAY, Color.GREEN);
        // Sixty seconds older than green, so it sorts last in the second day group.
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_0.mp4", null, null, now - 2 * DAY - 60, 0);
        // another app's picture: not shown
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "IMG_1.jpg", "DCIM/Camera", "com.other", now, Color.BLACK);
    }

    Uri put(Uri collection, String name, String folder, String owner, long modified, int color) throws Exception {
        // Null folder and owner values are stored as given. Every file, video rows included, gets
        // a 48x64 JPEG of the colour.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The MIME type follows the extension: .mp4 is video, anything else JPEG.
        values.put(MediaStore.MediaColumns.MIME_TYPE, name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, owner);
        Uri uri = resolver.insert(collection, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    /** Starts the app and waits until the grid has loaded and drawn its thumbnails. */
    static AppRunner open(boolean record) {
        AppRunner app = AppRunner.start(record);
        // Pumps up to 200 times while refreshing, then ten more times for the work queued after
        // the load. The assert fails if the load never ended.
        for (int i = 0; i < 200 && grid(app).binding.swipeRefresh.isRefreshing(); i++) {
            app.pump();
        }
        for (int i = 0; i < 10; i++) {
            app.pump();
        }
        assertFalse(grid(app).binding.swipeRefresh.isRefreshing());
        return app;
    }

    static CapturedMediaFragment grid(AppRunner app) {
        // The cast fails if the navigation host shows another destination.
        return (CapturedMediaFragment) shown(app);
    }

    static Fragment shown(AppRunner app) {
        // Requires MainActivity to be running. The primary navigation fragment is the destination
        // being shown.
        NavHostFragment host = (NavHostFragment) app.activity(MainActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View cell(AppRunner app, int position) {
        // Returns the view of the holder bound at that adapter position. There is none if the
        // position is not bound, for example when scrolled off.
        return grid(app).binding.mediaList.findViewHolderForAdapterPosition(position).itemView;
    }

    static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        // The navigation button is found by matching its drawable to the toolbar's navigation
        // icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton
                    && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }

    int rows(String selection) {
        // The Files collection spans images and videos, so one selection can count rows of both.
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), null, selection, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void browseCaptures() {
        AppRunner app = open(true);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < grid(app).mediaListView.getItemCount(); i++) {
            items.add(grid(app).mediaListView.getItem(i));
        }
        // Seven items: the Today header, red, video and blue, then the "2 days ago" header, green
        // and the old recording. The camera picture is absent.
        assertEquals(7, items.size());
        assertEquals("Today", ((MediaGroupHeader) items.get(0)).title);
        assertEquals(red, ((ImageMediaItem) items.get(1)).getUri());
        assertEquals(video, ((VideoItem) items.get(2)).getUri());
        assertEquals(blue, ((ImageMediaItem) items.get(3)).getUri());
        assertEquals("2 days ago", ((MediaGroupHeader) items.get(4)).title);
        assertEquals(green, ((ImageMediaItem) items.get(5)).getUri());
        assertTrue(items.get(6) instanceof VideoItem);
        assertTrue(app.texts().contains("2 days ago"));
        // the video cell shows its indicator, the image cell does not
        assertEquals(View.VISIBLE, cell(app, 2).findViewById(R.id.video_indicator).getVisibility());
        assertEquals(View.GONE, cell(app, 1).findViewById(R.id.video_indicator).getVisibility());
        // Renders the current screen and writes it as a PNG. Only that the file is non-empty is
        // checked.
        app.screen();
        File png = app.png("grid");
        assertTrue(png.length() > 0);
    }

    @Test
    public void openCapture() {
        AppRunner app = open(false);
        app.click(cell(app, 1));
        Activity editor = app.activity();
        assertEquals("EditImageActivity", editor.getClass().getSimpleName());
        // Position 1 is red, and the image editor receives its URI as the image_uri extra.
        assertEquals(red.toString(), editor.getIntent().getStringExtra("image_uri"));
        // Finishing the editor brings the grid back on top for the next tap.
        editor.finish();
        app.pump();
        app.click(cell(app, 2));
        editor = app.activity();
        assertEquals("EditVideoActivity", editor.getClass().getSimpleName());
        assertEquals(video.toString(), editor.getIntent().getStringExtra("video_uri"));
    }

    @Test
    public void multiSelectShareAndDelete() {
        AppRunner app = open(false);
        // A long press starts selection mode with that cell activated.
        cell(app, 1).performLongClick();
        app.pump();
        CapturedMediaFragment grid = grid(app);
        assertNotNull(grid.actionMode);
        assertTrue(cell(app, 1).isActivated());
        // a tap while selecting toggles instead of opening
        app.click(cell(app, 3));
        assertEquals(2, grid.mediaListView.selectionTracker.getSelection().size());
        // With two images selected, merging is offered.
        assertTrue(grid.actionMode.getMenu().findItem(R.id.merge_images).isVisible());
        grid.actionMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        app.pump();
        // Select all picks the five captures. Headers cannot be selected.
        assertEquals(5, grid.mediaListView.selectionTracker.getSelection().size());
        // a video among the selection: no merge
        assertFalse(grid.actionMode.getMenu().findItem(R.id.merge_images).isVisible());

        grid.actionMode.getMenu().performIdentifierAction(R.id.share, 0);
        app.pump();
        // Sharing ends selection mode. The send intent is wrapped in a chooser and carries all
        // five URIs.
        assertNull(grid.actionMode);
        Intent chooser = app.external.get(app.external.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(5, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Selects red at position 1 and the video at position 2, then deletes them. Twenty pumps
        // let the dialog and the deletion run.
        cell(app, 1).performLongClick();
        app.click(cell(app, 2));
        grid.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        for (int i = 0; i < 20; i++) {
            app.pump();
        }
        // the delete dialog removed both captures and the grid reloaded without them
        assertEquals(0, rows("_id IN (" + red.getLastPathSegment() + "," + video.getLastPathSegment() + ")"));
        for (int i = 0; i < 50 && grid(app).binding.swipeRefresh.isRefreshing(); i++) {
            app.pump();
        }
        // Five items remain: the Today header and blue, then the "2 days ago" header, green and
        // the old recording.
        assertEquals(5, grid(app).mediaListView.getItemCount());
    }

    @Test
    public void editAndMergeSelected() {
        AppRunner app = open(false);
        // Blue at position 3 and green at position 5 are selected, then merged.
        cell(app, 3).performLongClick();
        app.click(cell(app, 5));
        grid(app).actionMode.getMenu().performIdentifierAction(R.id.merge_images, 0);
        // Waits until the merge screen is shown and its merged bitmap is ready.
        for (int i = 0; i < 50 && !(shown(app) instanceof MergeImagesFragment && ((MergeImagesFragment) shown(app)).merged != null); i++) {
            app.pump();
        }
        MergeImagesFragment merge = (MergeImagesFragment) shown(app);
        // blue on top of green, both 48 px wide
        assertEquals(128, merge.merged.getHeight());
        int top = merge.merged.getPixel(24, 10);
        int bottom = merge.merged.getPixel(24, 100);
        // Sampled in the upper half (y=10) and the lower half (y=100), with bounds loose enough
        // for JPEG error.
        assertTrue(Color.blue(top) > 200 && Color.green(top) < 60 && Color.green(bottom) > 200 && Color.blue(bottom) < 60);
        app.click(R.id.save_merged);
        // Saving publishes one SCAR_Merged_ row and returns to the grid.
        assertEquals(1, rows("_display_name LIKE 'SCAR_Merged_%' AND is_pending=0"));
        assertTrue(shown(app) instanceof CapturedMediaFragment);

        for (int i = 0; i < 50 && grid(app).binding.swipeRefresh.isRefreshing(); i++) {
            app.pump();
        }
        // After the reload, the item at position 1 is selected, and the edit action opens it in
        // the image editor.
        cell(app, 1).performLongClick();
        grid(app).actionMode.getMenu().performIdentifierAction(R.id.edit, 0);
        app.pump();
        assertEquals("EditImageActivity", app.activity().getClass().getSimpleName());
    }

    @Test
    public void gridSupport() {
        AppRunner app = open(false);
        CapturedMediaFragment grid = grid(app);
        // the overlay prompt: shown while drawing over apps is not allowed, dismissed for good
        assertEquals(View.VISIBLE, grid.binding.overlayPermissionPrompt.getVisibility());
        app.click(R.id.overlay_permission_dismiss);
        assertEquals(View.GONE, grid.binding.overlayPermissionPrompt.getVisibility());
        // Re-evaluated with hasPermission's result, the dismissed prompt stays hidden.
        grid.setPermissionPromptVisible(grid.prompts.overlayPrompt.hasPermission());
        assertEquals(View.GONE, grid.binding.overlayPermissionPrompt.getVisibility());
        // granted in the system screen: the prompt goes and the capture service hears of it
        grid.setPermissionPromptVisible(true);
        app.click(R.id.overlay_permission_grant);
        Intent settings = app.external.get(app.external.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The shadow reports the permission as granted before the settings screen's result
        // arrives.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.activity()).receiveResult(settings, Activity.RESULT_OK, null);
        app.pump();
        assertEquals(View.GONE, grid.binding.overlayPermissionPrompt.getVisibility());
        // the FAB shows the capture service's state once bound
        assertTrue(grid.binding.fab.hasOnClickListeners());
        assertEquals(app.app.getString(R.string.record), grid.binding.fab.getText().toString());
        // the upgrade item opens the premium dialog
        grid.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.upgrade_to_premium, 0);
        app.pump();
        // The premium dialog is a child fragment of the grid with the tag premium_status.
        assertNotNull(grid.getChildFragmentManager().findFragmentByTag("premium_status"));
    }

    @Test
    public void bottomDrawer() {
        AppRunner app = open(false);
        MainActivity main = app.activity(MainActivity.class);
        View nav = navigationButton(grid(app).binding.bottomAppBar);
        // The drawer opens from the bottom bar's navigation button and lists "Open video" among
        // its entries.
        app.click(nav);
        assertTrue(app.texts().contains(app.app.getString(R.string.open_video)));

        app.clickText(app.app.getString(R.string.provide_feedback));
        Intent mail = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback mail goes out as ACTION_SENDTO, and its subject starts with "Send feedback
        // - ".
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Send feedback - "));

        app.click(nav);
        app.clickText(app.app.getString(R.string.open_image));
        Intent pick = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Green's URI is returned as the picked image, which opens the media slider on it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(green));
        app.pump();
        assertEquals("MediaSliderActivity", app.activity().getClass().getSimpleName());
        assertEquals(green, app.activity().getIntent().getData());
        // Back returns to the main screen so the drawer can be opened again.
        app.back();

        app.click(nav);
        app.clickText(app.app.getString(R.string.settings));
        Activity settings = app.activity();
        assertEquals("SettingsActivity", settings.getClass().getSimpleName());
        // Settings finishes with the language-changed action as its result, which the main screen
        // must react to.
        settings.setResult(Activity.RESULT_OK, new Intent("com.tools.screenshot.language.changed"));
        settings.finish();
        app.pump();
        // the language change recreates the main screen
        assertTrue(app.activity(MainActivity.class) != main || main.isDestroyed());
    }
}
